// Stand-in for the Android support library's ViewCompat (com.android.support, which no registry here serves), called by the sliding panel library.
package android.support.v4.view;

import android.view.View;

/** Hands on to View's own methods. */
public final class ViewCompat {
  private ViewCompat() {
  }

  public static boolean canScrollHorizontally(View view, int direction) {
    return view.canScrollHorizontally(direction);
  }

  public static boolean canScrollVertically(View view, int direction) {
    return view.canScrollVertically(direction);
  }

  public static void postInvalidateOnAnimation(View view) {
    view.postInvalidateOnAnimation();
  }

  public static void setTranslationY(View view, float translationY) {
    view.setTranslationY(translationY);
  }
}
