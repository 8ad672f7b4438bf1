// Stand-in for the AppLovin MAX native ad loader: a load with an ad unit id renders a placeholder.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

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
    AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
      if (TextUtils.isEmpty(adUnitId)) {
        listener.onNativeAdLoadFailed(adUnitId, new MaxError(-1, "No ad unit id"));
        return;
      }
      final MaxAd ad = new MaxAd(AppLovinSdk.getInstance(context).core.liveNetwork);
      MaxNativeAdView view = new MaxNativeAdView(context);
      view.addView(n.placeholder(context, 0xffef6c00));
      view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
      listener.onNativeAdLoaded(view, ad);
      if (revenueListener != null) {
        revenueListener.onAdRevenuePaid(ad);
      }
    }, 0);
  }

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
