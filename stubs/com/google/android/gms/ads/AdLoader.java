// Stand-in for Google Mobile Ads' AdLoader: loads one placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
  private final String adUnitId;
  private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
  private final AdListener adListener;
  private boolean loading;

  private AdLoader(Builder builder) {
    adUnitId = builder.adUnitId;
    nativeAdListener = builder.nativeAdListener;
    adListener = builder.adListener;
  }

  public void loadAd(AdRequest request) {
    loading = true;
    Placeholder.load(adUnitId, () -> {
      loading = false;
      nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId, adListener));
    }, error -> {
      loading = false;
      adListener.onAdFailedToLoad(error);
    });
  }

  public boolean isLoading() {
    return loading;
  }

  public static final class Builder {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener = new AdListener() {};

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      nativeAdListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    /**
     * Ignored in this stub; Google's loader applies the options to its native ads.
     */
    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
