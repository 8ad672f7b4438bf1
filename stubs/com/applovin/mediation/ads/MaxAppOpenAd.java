// Stand-in for the AppLovin MAX app-open ad: shown full screen as a placeholder until dismissed.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.ads.a$a;
import com.applovin.impl.sdk.ad.e;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

import unnamed.AdPresenterFactory;

public class MaxAppOpenAd {
  private final String adUnitId;
  private final Context context;
  private MaxAdListener listener;
  private MaxAdRevenueListener revenueListener;
  private MaxAd ad;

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
        new a$a() {
          @Override
          public void onAdLoaded(MaxAd loaded) {
            ad = loaded;
            listener.onAdLoaded(ad);
          }

          @Override
          public void onAdLoadFailed(String adUnitId, MaxError error) {
            listener.onAdLoadFailed(adUnitId, error);
          }
        });
  }

  public boolean isReady() {
    return ad != null;
  }

  public void showAd() {
    final MaxAd shown = ad;
    if (shown == null) {
      return;
    }
    ad = null;
    AppLovinFullscreenActivity.show(context, new AdPresenterFactory(new e(),
        new AppLovinAdDisplayListener() {
          @Override
          public void adDisplayed(AppLovinAd fullscreenAd) {
            listener.onAdDisplayed(shown);
            if (revenueListener != null) {
              revenueListener.onAdRevenuePaid(shown);
            }
          }

          @Override
          public void adHidden(AppLovinAd fullscreenAd) {
            listener.onAdHidden(shown);
          }
        }, fullscreenAd -> listener.onAdClicked(shown)));
  }
}
