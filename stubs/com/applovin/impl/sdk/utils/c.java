// Stand-in for the AppLovin SDK's view animations.
package com.applovin.impl.sdk.utils;

import android.view.View;
import android.view.ViewGroup;

public class c {
  /** Shows a view of the container that was added hidden. */
  public static void a(ViewGroup container, View view) {
    view.setVisibility(View.VISIBLE);
    container.bringChildToFront(view);
  }
}
