// Stand-in for ACRA's toast helper.
package org.acra.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastSender {
  private ToastSender() {
  }

  /** Shows the string resource toastResourceId for duration. */
  public static void sendToast(Context context, int toastResourceId, int duration) {
    Toast.makeText(context, toastResourceId, duration).show();
  }
}
