// Stand-in helper shared by the ad and survey SDK stand-ins: the plain view an ad shows, full-screen ads.
package adstandin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdPlaceholder {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private AdPlaceholder() {
  }

  /** Runs an SDK callback on the main looper, as the SDKs answer. */
  public static void post(Runnable callback) {
    MAIN.post(callback);
  }

  /** A solid box with the word "Ad", sized in dp (-1 fills the width). */
  public static TextView view(Context context, int widthDp, int heightDp, Runnable onClick) {
    TextView view = new TextView(context);
    view.setText("Ad");
    view.setGravity(Gravity.CENTER);
    view.setTextColor(Color.WHITE);
    view.setBackgroundColor(0xFF1565C0);
    float density = context.getResources().getDisplayMetrics().density;
    view.setLayoutParams(new ViewGroup.LayoutParams(widthDp < 0 ? -1 : Math.round(widthDp * density),
        Math.round(heightDp * density)));
    if (onClick != null) {
      view.setOnClickListener(v -> onClick.run());
    }
    return view;
  }

  /** Shows a full-screen ad; onClose runs when the user dismisses it. */
  public static Dialog showFullScreen(Context context, Runnable onClick, Runnable onClose) {
    Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.setContentView(view(context, -1, 480, onClick));
    dialog.setOnDismissListener(d -> onClose.run());
    dialog.show();
    return dialog;
  }
}
