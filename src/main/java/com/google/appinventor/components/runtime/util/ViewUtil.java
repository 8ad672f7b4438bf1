package com.google.appinventor.components.runtime.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Sizes views inside the containers' layouts.
 */
public final class ViewUtil {
  private ViewUtil() {
  }

  public static void setChildWidthForVerticalLayout(View view, int width) {
    // Replaces any other kind of params before width or height is set on them.
    LinearLayout.LayoutParams params = layoutParams(view);
    params.width = toPixels(view, width);
    view.requestLayout();
  }

  public static void setChildHeightForVerticalLayout(View view, int height) {
    LinearLayout.LayoutParams params = layoutParams(view);
    params.height = toPixels(view, height);
    view.requestLayout();
  }

  public static void setBackgroundDrawable(View view, Drawable drawable) {
    view.setBackground(drawable);
    view.invalidate();
  }

  private static LinearLayout.LayoutParams layoutParams(View view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (!(params instanceof LinearLayout.LayoutParams)) {
      // With no params the view wraps its content; Android's -2 is WRAP_CONTENT. Existing params
      // keep their width and height in the copy.
      params = params == null ? new LinearLayout.LayoutParams(-2, -2)
          : new LinearLayout.LayoutParams(params);
      view.setLayoutParams(params);
    }
    return (LinearLayout.LayoutParams) params;
  }

  // -1 is the preferred size, -2 fills the parent, other lengths are dp.
  private static int toPixels(View view, int length) {
    if (length == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (length == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    // Example: 100 dp at density 2.0 is 200 px.
    return Math.round(length * view.getContext().getResources().getDisplayMetrics().density);
  }
}
