// Stand-in for the AppLovin SDK's full-screen ad presenter.
package com.applovin.impl.adview.activity.b;

import android.app.Activity;

public class a {
  public final Activity activity;

  public a(Activity activity) {
    this.activity = activity;
  }

  /** Shows the ad. */
  public void d() {
  }

  /** Closes the ad. */
  public void h() {
    activity.finish();
  }
}
