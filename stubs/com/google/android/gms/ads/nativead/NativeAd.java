// Stand-in for Google Mobile Ads' NativeAd: a placeholder ad headed "Ad", with the ad unit id as
// its body, a call to action, a placeholder media and no other assets.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

import java.util.Collections;
import java.util.List;

public class NativeAd {
  private final String adUnitId;
  private final MediaContent mediaContent = new MediaContent() {};
  private AdListener adListener;

  public NativeAd(String adUnitId, AdListener adListener) {
    this.adUnitId = adUnitId;
    this.adListener = adListener;
  }

  public String getHeadline() {
    return "Ad";
  }

  public String getBody() {
    return adUnitId;
  }

  public String getCallToAction() {
    return "Open";
  }

  public String getAdvertiser() {
    return null;
  }

  public String getPrice() {
    return null;
  }

  public String getStore() {
    return null;
  }

  public Double getStarRating() {
    return null;
  }

  public Image getIcon() {
    return null;
  }

  public List<Image> getImages() {
    return Collections.emptyList();
  }

  public MediaContent getMediaContent() {
    return mediaContent;
  }

  /** Reports the impression once the ad is shown in a NativeAdView. */
  void recordImpression() {
    if (adListener != null) {
      adListener.onAdImpression();
    }
  }

  /**
   * Only drops the listener, so a queued impression goes unreported; the real call frees the ad's
   * resources.
   */
  public void destroy() {
    adListener = null;
  }

  public abstract static class Image {
    public abstract Uri getUri();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
