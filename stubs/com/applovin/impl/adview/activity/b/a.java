// Stand-in for the AppLovin SDK's full-screen ad presenter: it lays out a graphic ad with a close
// button and reports it shown, then hidden when its screen goes.
package com.applovin.impl.adview.activity.b;

import android.app.Activity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.m;
import com.applovin.impl.sdk.ad.e;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class a {
  public final Activity activity;
  private final e ad;
  private final AppLovinAdDisplayListener displayListener;
  private final AppLovinAdClickListener clickListener;
  private com.applovin.impl.adview.activity.a.b layout;
  private AppLovinAdView adView;

  public a(e ad, AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener,
      Activity activity) {
    this.ad = ad;
    this.displayListener = displayListener;
    this.clickListener = clickListener;
    this.activity = activity;
  }

  /** Shows the ad. */
  public void d() {
    adView = new AppLovinAdView(AppLovinAdSize.INTERSTITIAL, activity);
    adView.setAdClickListener(clickListener);
    m closeButton = new m(activity);
    closeButton.setOnClickListener(v -> h());
    layout = new com.applovin.impl.adview.activity.a.b(ad, activity,
        AppLovinSdk.getInstance(activity).core);
    layout.a(closeButton, adView, null);
    adView.renderAd(ad);
    displayListener.adDisplayed(ad);
  }

  /** Closes the ad. */
  public void h() {
    activity.finish();
  }

  /** The screen is gone: the ad leaves it, hidden. */
  public void destroyed() {
    layout.a(adView);
    displayListener.adHidden(ad);
  }
}
