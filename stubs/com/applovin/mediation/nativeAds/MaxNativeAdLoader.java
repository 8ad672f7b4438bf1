// Stand-in for the AppLovin MAX native ad loader: a load with an ad unit id renders a placeholder.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.mediation.ads.a$a;
import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
  private final String adUnitId;
  private final Context context;
  private MaxNativeAdListener listener;
  private MaxAdRevenueListener revenueListener;

  public MaxNativeAdLoader(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
    this.context = context;
  }

  public void setNativeAdListener(MaxNativeAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener listener) {
    revenueListener = listener;
  }

  public void loadAd() {
    AppLovinSdk.getInstance(context).core.G().loadAd(adUnitId, MaxAdFormat.NATIVE, context,
        new a$a() {
          @Override
          public void onAdLoaded(MaxAd ad) {
            MaxNativeAdView view = new MaxNativeAdView(context);
            view.addView(n.placeholder(context, 0xffef6c00));
            view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
            listener.onNativeAdLoaded(view, ad);
            if (revenueListener != null) {
              revenueListener.onAdRevenuePaid(ad);
            }
          }

          @Override
          public void onAdLoadFailed(String adUnitId, MaxError error) {
            listener.onNativeAdLoadFailed(adUnitId, error);
          }
        });
  }

  /**
   * Does nothing in this stub, unlike MAX's loader, which destroys the given ad.
   */
  public void destroy(MaxAd ad) {
  }

  public void destroy() {
    listener = new MaxNativeAdListener() {};
  }

  /** Puts a placeholder for the ad into the view; false when there's no ad. */
  public boolean render(MaxNativeAdView view, MaxAd ad) {
    if (ad == null) {
      return false;
    }
    view.removeAllViews();
    view.addView(n.placeholder(context, 0xffef6c00));
    return true;
  }
}
