// Stand-in for what Start.io's banners share: a loaded banner is a placeholder that can be hidden.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.AdPlaceholder;

import com.startapp.sdk.adsbase.StartAppSDK;

abstract class BannerBase extends FrameLayout {
  private final BannerListener listener;
  private final int widthDp;
  private final int heightDp;

  BannerBase(Context context, BannerListener listener, int widthDp, int heightDp) {
    super(context);
    this.listener = listener;
    this.widthDp = widthDp;
    this.heightDp = heightDp;
  }

  public void loadAd() {
    AdPlaceholder.post(() -> {
      if (StartAppSDK.hasAppId(getContext())) {
        removeAllViews();
        addView(AdPlaceholder.view(getContext(), widthDp, heightDp, () -> listener.onClick(this)));
        listener.onReceiveAd(this);
      } else {
        listener.onFailedToReceiveAd(this);
      }
    });
  }

  public void showBanner() {
    setVisibility(VISIBLE);
  }

  public void hideBanner() {
    setVisibility(GONE);
  }
}
