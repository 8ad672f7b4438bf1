// Stand-in for the AppLovin SDK's logger.
package com.applovin.impl.sdk;

import android.util.Log;

public class w {
  /** Whether verbose logging is on. */
  public static boolean a() {
    return Log.isLoggable("AppLovinSdk", Log.VERBOSE);
  }

  public void b(String tag, String message) {
    Log.d(tag, message);
  }

  public static void i(String tag, String message) {
    Log.i(tag, message);
  }

  public static void c(String tag, String message, Throwable error) {
    Log.e(tag, message, error);
  }
}
