// Stand-in for Google Mobile Ads' NativeAdView: holds the asset views and reports the
// impression once an ad is set.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.Placeholder;

public final class NativeAdView extends FrameLayout {
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View advertiserView;
  private View storeView;
  private View priceView;

  public NativeAdView(Context context) {
    super(context);
  }

  /**
   * Reports the impression on the next main-looper turn, visible or not, unlike the real view.
   */
  public void setNativeAd(NativeAd ad) {
    if (ad != null) {
      Placeholder.post(ad::recordImpression);
    }
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setBodyView(View view) {
    bodyView = view;
  }

  public View getBodyView() {
    return bodyView;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setAdvertiserView(View view) {
    advertiserView = view;
  }

  public View getAdvertiserView() {
    return advertiserView;
  }

  public void setStoreView(View view) {
    storeView = view;
  }

  public View getStoreView() {
    return storeView;
  }

  public void setPriceView(View view) {
    priceView = view;
  }

  public View getPriceView() {
    return priceView;
  }

  public void setIconView(View view) {
  }

  public void setStarRatingView(View view) {
  }

  public void setMediaView(MediaView view) {
  }
}
