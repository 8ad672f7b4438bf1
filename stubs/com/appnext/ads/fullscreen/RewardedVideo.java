// Stand-in for Appnext's rewarded video: loads for a non-empty placement, shows a full-screen placeholder.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.text.TextUtils;

import adstandin.AdPlaceholder;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo {
  private final Context context;
  private final String placementId;
  private boolean loaded;
  private OnAdLoaded onAdLoaded;
  private OnAdOpened onAdOpened;
  private OnAdClicked onAdClicked;
  private OnAdClosed onAdClosed;
  private OnAdError onAdError;
  private OnVideoEnded onVideoEnded;

  public RewardedVideo(Context context, String placementId) {
    this.context = context;
    this.placementId = placementId;
  }

  /**
   * Ignored in this stub; Appnext's mutes the video.
   */
  public void setMute(boolean mute) {
  }

  /**
   * Ignored here; Appnext's sets whether the back button closes the ad.
   */
  public void setBackButtonCanClose(boolean canClose) {
  }

  public void setOnAdLoadedCallback(OnAdLoaded callback) {
    onAdLoaded = callback;
  }

  public void setOnAdOpenedCallback(OnAdOpened callback) {
    onAdOpened = callback;
  }

  public void setOnAdClickedCallback(OnAdClicked callback) {
    onAdClicked = callback;
  }

  public void setOnAdClosedCallback(OnAdClosed callback) {
    onAdClosed = callback;
  }

  public void setOnAdErrorCallback(OnAdError callback) {
    onAdError = callback;
  }

  public void setOnVideoEndedCallback(OnVideoEnded callback) {
    onVideoEnded = callback;
  }

  public void loadAd() {
    AdPlaceholder.post(() -> {
      if (TextUtils.isEmpty(placementId)) {
        onAdError.adError("No Ads");
      } else {
        loaded = true;
        onAdLoaded.adLoaded(placementId);
      }
    });
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  public void showAd() {
    if (!loaded) {
      onAdError.adError("Ad not ready");
      return;
    }
    loaded = false;
    AdPlaceholder.showFullScreen(context, () -> onAdClicked.adClicked(), () -> {
      onVideoEnded.videoEnded();
      onAdClosed.onAdClosed();
    });
    onAdOpened.adOpened();
  }
}
