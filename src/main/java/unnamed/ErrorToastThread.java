/*
 * Runs on its own thread, shows a long toast with the configured error text through the reporter's
 * a_8, then keeps looping.
 */
package unnamed;

import android.os.Looper;
import android.widget.Toast;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.acra.util.ToastSender;

public class ErrorToastThread extends Thread {
  public final ErrorReporter reporter;

  public void run() {
    // Looper.prepare must come before the toast so this new thread has a message queue; loop then
    // keeps the thread processing it.
    Looper.prepare();
    ToastSender.sendToast(this.reporter.a_8, ACRA.getConfig().resToastText(), Toast.LENGTH_LONG);
    Looper.loop();
  }

  public ErrorToastThread(ErrorReporter reporter) {
    this.reporter = reporter;
  }
}
