package com.google.appinventor.components.runtime;

import android.content.Context;

/**
 * The text label's helpers that other components use.
 */
public final class Label {
  private Label() {
  }

  /** Converts dp to pixels on this device. */
  public static float dpToPx(Context context, float dp) {
    // For example, 10 dp at density 2 gives 20 px. Nothing is rounded.
    return dp * context.getResources().getDisplayMetrics().density;
  }
}
