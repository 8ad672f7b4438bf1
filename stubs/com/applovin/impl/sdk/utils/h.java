// Stand-in for the AppLovin SDK's screen helpers.
package com.applovin.impl.sdk.utils;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class h {
  /** The screen's size in pixels. */
  public static Point a(Activity activity) {
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    return new Point(metrics.widthPixels, metrics.heightPixels);
  }
}
