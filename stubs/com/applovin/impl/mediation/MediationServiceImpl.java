// Stand-in for the AppLovin MAX mediation service: a network loads an ad for an ad unit id.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.impl.mediation.ads.a$a;
import com.applovin.sdk.AppLovinSdkUtils;

import unnamed.MediatedAdLoadListener;

public class MediationServiceImpl {
  public void loadThirdPartyMediatedAd(String adUnitId, com.applovin.impl.mediation.a.a ad,
      Activity activity, MediatedAdLoadListener listener) {
    AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
      if (TextUtils.isEmpty(adUnitId)) {
        listener.onAdLoadFailed(ad, new MaxErrorImpl(-1, "No ad unit id"));
      } else {
        listener.onAdLoaded(ad);
      }
    }, 0);
  }

  /** The ad is about to show. */
  public static void c(MediationServiceImpl service, com.applovin.impl.mediation.a.c ad) {
  }

  /** The ad shows. */
  public static void d(MediationServiceImpl service, com.applovin.impl.mediation.a.c ad,
      a$a listener) {
    listener.onAdDisplayed(ad);
  }
}
