// Stand-in for Google Mobile Ads' BaseAdView: a banner that shows a placeholder once loaded; a
// click reports clicked, opened and closed; a result that comes while paused waits for resume.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize = AdSize.BANNER;
  private AdListener adListener = new AdListener() {};
  private boolean paused;
  private boolean destroyed;
  private Runnable pending;

  public BaseAdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    Placeholder.load(adUnitId, () -> deliver(this::show),
        error -> deliver(() -> adListener.onAdFailedToLoad(error)));
  }

  private void deliver(Runnable result) {
    if (destroyed) {
      return;
    }
    if (paused) {
      pending = result;
    } else {
      result.run();
    }
  }

  private void show() {
    float density = getResources().getDisplayMetrics().density;
    removeAllViews();
    addView(Placeholder.view(getContext(), Placeholder.BANNER_COLOR), new LayoutParams(
        adSize.getWidth() < 0 ? LayoutParams.MATCH_PARENT : Math.round(adSize.getWidth() * density),
        adSize.getHeight() < 0 ? LayoutParams.WRAP_CONTENT : Math.round(adSize.getHeight() * density)));
    // Here, opened and closed follow the click at once; in Google's, closed comes when the user
    // returns.
    getChildAt(0).setOnClickListener(v -> {
      adListener.onAdClicked();
      adListener.onAdOpened();
      adListener.onAdClosed();
    });
    adListener.onAdLoaded();
    adListener.onAdImpression();
  }

  public void pause() {
    paused = true;
  }

  public void resume() {
    paused = false;
    if (pending != null) {
      Runnable result = pending;
      pending = null;
      result.run();
    }
  }

  public void destroy() {
    destroyed = true;
    pending = null;
    removeAllViews();
  }
}
