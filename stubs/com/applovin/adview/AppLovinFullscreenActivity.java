// Stand-in for the AppLovin SDK's full-screen ad screen.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
  private com.applovin.impl.adview.activity.b.a presenter;

  public void setPresenter(com.applovin.impl.adview.activity.b.a presenter) {
    this.presenter = presenter;
  }
}
