/*
 * A non-visible component that requests AdMob rewarded ads and re-raises the results as App
 * Inventor events. LoadAd builds the request and hands a RewardedVideoLoadCallback that receives
 * this component to RewardedAd.load.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import unnamed.RewardedVideoLoadCallback;

public class AdMobRewardedVideo extends AndroidNonvisibleComponent implements Component {

  public boolean testMode = false;
  /**
   * Both fields are static, so the last-constructed instance sets the Activity used by every
   * instance.
   */
  public static String adUnitId;
  public static Activity activity;

  public AdMobRewardedVideo(ComponentContainer container) {
    super(container.$form());
    activity = container.$context();
  }

  public void AdUnitId(String id) {
    adUnitId = id;
  }

  public void TestMode(boolean value) {
    testMode = value;
  }

  public boolean TestMode() {
    return testMode;
  }

  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void AdFailedToLoad(String error) {
    EventDispatcher.dispatchEvent(this, "AdFailedToLoad", error);
  }

  public void AdDisplayed() {
    EventDispatcher.dispatchEvent(this, "AdDisplayed");
  }

  public void AdClosed() {
    EventDispatcher.dispatchEvent(this, "AdClosed");
  }

  public void Rewarded(int amount, String type) {
    EventDispatcher.dispatchEvent(this, "Rewarded", amount, type);
  }

  public void LoadAd() {
    final String id;
    // In test mode a fixed test unit is used and adUnitId is ignored; otherwise adUnitId may still
    // be null if it was never set.
    if (testMode) {
      id = "ca-app-pub-3940256099942544/5224354917";
    } else {
      id = adUnitId;
    }
    AdRequest adRequest = new AdRequest.Builder().build();
    RewardedAd.load(activity, id, adRequest, new RewardedVideoLoadCallback(this));
  }

  public void ShowAd() {
    // ShowAd only starts a new load through LoadAd.
    LoadAd();
  }
}
