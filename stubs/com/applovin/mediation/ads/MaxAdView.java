// Stand-in for the AppLovin MAX banner and MREC view: a load with an ad unit id shows a placeholder.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.ads.a$a;
import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
  private final String adUnitId;
  private final MaxAdFormat format;
  private MaxAdViewAdListener listener;
  private MaxAdRevenueListener revenueListener;
  private MaxAd ad;

  public MaxAdView(String adUnitId, Context context) {
    this(adUnitId, MaxAdFormat.BANNER, context);
  }

  public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
    super(context);
    this.adUnitId = adUnitId;
    this.format = format;
    setOnClickListener(v -> {
      if (ad != null && listener != null) {
        listener.onAdClicked(ad);
      }
    });
  }

  public void setListener(MaxAdViewAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener listener) {
    this.revenueListener = listener;
  }

  /**
   * Loads one ad only; MAX banners refresh on their own by default, but nothing here reloads.
   */
  public void loadAd() {
    AppLovinSdk.getInstance(getContext()).core.G().loadAd(adUnitId, format, getContext(),
        new a$a() {
          @Override
          public void onAdLoaded(MaxAd loaded) {
            ad = loaded;
            removeAllViews();
            addView(n.placeholder(getContext(),
                format == MaxAdFormat.MREC ? 0xff2e7d32 : 0xff1565c0));
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
              revenueListener.onAdRevenuePaid(ad);
            }
          }

          @Override
          public void onAdLoadFailed(String adUnitId, MaxError error) {
            listener.onAdLoadFailed(adUnitId, error);
          }
        });
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (ad != null && listener != null) {
      listener.onAdHidden(ad);
    }
  }
}
