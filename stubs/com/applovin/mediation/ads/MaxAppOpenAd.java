// Stand-in for the AppLovin MAX app-open ad: the mediation service loads it and has its adapter
// show it full screen until dismissed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.ads.a$a;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd {
  private final String adUnitId;
  private final Context context;
  private MaxAdListener listener;
  private MaxAdRevenueListener revenueListener;
  private com.applovin.impl.mediation.a.c ad;
  /** Hears the loads and shows of its ads. */
  private final a$a adListener = new a$a() {
    @Override
    public void onAdLoaded(MaxAd loaded) {
      ad = (com.applovin.impl.mediation.a.c) loaded;
      listener.onAdLoaded(ad);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
      listener.onAdLoadFailed(adUnitId, error);
    }

    @Override
    public void onAdDisplayed(MaxAd shown) {
      listener.onAdDisplayed(shown);
      if (revenueListener != null) {
        revenueListener.onAdRevenuePaid(shown);
      }
    }

    @Override
    public void onAdClicked(MaxAd shown) {
      listener.onAdClicked(shown);
    }

    @Override
    public void onAdHidden(MaxAd shown) {
      listener.onAdHidden(shown);
    }
  };

  public MaxAppOpenAd(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
    this.context = context;
  }

  public void setListener(MaxAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener listener) {
    this.revenueListener = listener;
  }

  public void loadAd() {
    AppLovinSdk.getInstance(context).core.G().loadAd(adUnitId, MaxAdFormat.APP_OPEN, context,
        adListener);
  }

  /** Whether a loaded ad has not been shown. */
  public boolean isReady() {
    return ad != null && !ad.showing;
  }

  /** Shows the ready ad over the activity it was created with. */
  public void showAd() {
    if (isReady()) {
      AppLovinSdk.getInstance(context).core.G().showFullscreenAd(ad, (Activity) context,
          adListener);
    }
  }
}
