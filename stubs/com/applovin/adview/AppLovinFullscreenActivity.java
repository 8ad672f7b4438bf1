// Stand-in for the AppLovin SDK's full-screen ad screen: it shows the ad handed to show() until it
// is closed.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AdErrorLogger;
import unnamed.AdPresenterCallback;
import unnamed.AdPresenterFactory;

public class AppLovinFullscreenActivity extends Activity {
  /** The next show, handed over as the screen starts; none when the system restores the screen. */
  private static AdPresenterFactory next;
  private com.applovin.impl.adview.activity.b.a presenter;

  /** Starts the screen that shows the ad. */
  public static void show(Context context, AdPresenterFactory show) {
    next = show;
    context.startActivity(new Intent(context, AppLovinFullscreenActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AdPresenterFactory factory = next;
    next = null;
    AdPresenterCallback callback = new AdPresenterCallback(factory, this,
        factory != null ? factory.ad : null, new AdErrorLogger());
    if (factory != null) {
      factory.create(this, callback);
    } else {
      callback.a("No ad to show", null);
    }
  }

  public void setPresenter(com.applovin.impl.adview.activity.b.a presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.destroyed();
    }
  }
}
