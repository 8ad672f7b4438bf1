package unnamed;

import android.util.Log;

/**
 * Logs why a full-screen ad could not be shown.
 */
public class AdErrorLogger {
  public void log(String message, Throwable error) {
    // A fixed tag keeps all these messages under one log tag, whoever calls.
    Log.e("AppLovinFullscreenActivity", message, error);
  }
}
