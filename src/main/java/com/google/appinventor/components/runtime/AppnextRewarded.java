/*
 * A non-visible wrapper around an Appnext RewardedVideo. PlacementId creates the RewardedVideo,
 * copies the current mute and back-button flags into it and attaches six callback objects that
 * receive this component. LoadAd, ShowAd and IsAdLoaded delegate to that video, so PlacementId
 * must be called before them or they dereference null. Initialize only calls Appnext.init.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;

import unnamed.AppnextAdLoadedCallback;
import unnamed.AppnextAdOpenedCallback;
import unnamed.AppnextAdClickedCallback;
import unnamed.AppnextAdClosedCallback;
import unnamed.AppnextAdErrorCallback;
import unnamed.AppnextVideoEndedCallback;

public class AppnextRewarded extends AndroidNonvisibleComponent {

  public Context context;
  public RewardedVideo rewardedVideo;
  public String placementId;
  public boolean mute = false;
  /**
   * Both flags are read only when PlacementId builds the video; changing them afterwards does not
   * affect an existing RewardedVideo.
   */
  public boolean backButtonCanClose = true;

  public AppnextRewarded(ComponentContainer container) {
    super(container.$form());
    context = container.$context();
    // These calls reassign the same defaults as the field initialisers.
    MuteAd(false);
    CanBackButtonClose(true);
  }

  public void MuteAd(boolean mute) {
    this.mute = mute;
  }

  public void CanBackButtonClose(boolean can) {
    this.backButtonCanClose = can;
  }

  public void PlacementId(String id) {
    this.placementId = id;
    // Each call discards any earlier RewardedVideo and its loaded state, so a new LoadAd is needed
    // afterwards.
    rewardedVideo = new RewardedVideo(context, id);
    rewardedVideo.setMute(this.mute);
    rewardedVideo.setBackButtonCanClose(this.backButtonCanClose);

    rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedCallback(this));
    rewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedCallback(this));
    rewardedVideo.setOnAdClickedCallback(new AppnextAdClickedCallback(this));
    rewardedVideo.setOnAdClosedCallback(new AppnextAdClosedCallback(this));
    rewardedVideo.setOnAdErrorCallback(new AppnextAdErrorCallback(this));
    rewardedVideo.setOnVideoEndedCallback(new AppnextVideoEndedCallback(this));

  }

  public String PlacementId() {
    return this.placementId;
  }

  public void AdError(String error) {
    EventDispatcher.dispatchEvent(this, "AdError", error);
  }

  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void AdClosed() {
    EventDispatcher.dispatchEvent(this, "AdClosed");
  }

  public void AdClicked() {
    EventDispatcher.dispatchEvent(this, "AdClicked");
  }

  public void AdDisplayed() {
    EventDispatcher.dispatchEvent(this, "AdDisplayed");
  }

  public void Initialize() {
    Appnext.init(context);
  }

  public void LoadAd() {
    rewardedVideo.loadAd();
  }

  public void ShowAd() {
    rewardedVideo.showAd();
  }

  public boolean IsAdLoaded() {
    return rewardedVideo.isAdLoaded();
  }
}
