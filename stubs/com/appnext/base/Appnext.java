// Stand-in for the Appnext SDK's entry point: nothing to start here.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
  private Appnext() {
  }

  public static void init(Context context) {
  }
}
