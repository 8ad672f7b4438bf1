// Stand-in for Google Mobile Ads' ad serving: loads answer on the main looper, succeeding for a
// non-empty ad unit id, and every ad shows as a solid box with the word "Ad".
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public final class Placeholder {
  public static final int BANNER_COLOR = 0xFFFFE082;
  public static final int MEDIA_COLOR = 0xFF90CAF9;
  public static final int FULL_SCREEN_COLOR = 0xFF263238;
  private static final Handler HANDLER = new Handler(Looper.getMainLooper());

  private Placeholder() {
  }

  public static void post(Runnable runnable) {
    HANDLER.post(runnable);
  }

  /** Answers a load of adUnitId on the main looper: loaded, or failed when the id is empty. */
  public static void load(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
    // Only a null or empty ad unit id fails here; real loads can also fail for no fill or network
    // errors.
    post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        failed.accept(new LoadAdError(1, "Ad unit id is empty"));
      } else {
        loaded.run();
      }
    });
  }

  /** A box of the given colour with the word "Ad", dark or light so that the word reads. */
  public static TextView view(Context context, int color) {
    TextView view = new TextView(context);
    view.setText("Ad");
    view.setGravity(Gravity.CENTER);
    view.setBackgroundColor(color);
    view.setTextColor(color == FULL_SCREEN_COLOR ? 0xFFFFFFFF : 0xFF000000);
    return view;
  }

  /** Shows a full-screen ad until the user dismisses it, then runs closed. */
  public static void showFullScreen(Activity activity, FullScreenContentCallback callback,
      Runnable closed) {
    Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    TextView view = view(activity, FULL_SCREEN_COLOR);
    view.setOnClickListener(v -> dialog.dismiss());
    dialog.setContentView(view);
    dialog.setOnDismissListener(d -> {
      callback.onAdDismissedFullScreenContent();
      closed.run();
    });
    dialog.show();
    callback.onAdShowedFullScreenContent();
  }
}
