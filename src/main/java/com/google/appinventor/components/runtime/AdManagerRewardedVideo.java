/*
 * Loads a Google Ad Manager rewarded ad with the static activity as its context, and plays it with
 * a show listener built from this component. Rewarded dispatches the reward amount and type, and
 * the other Ad... methods dispatch events of the same name.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import unnamed.AdManagerRewardedLoadCallback;
import unnamed.RewardedAdShowListener;

public class AdManagerRewardedVideo extends AndroidNonvisibleComponent implements Component {
    public static String adUnitId;
    /**
     * This field is static, so each new instance overwrites it, and LoadAd and ShowAd of every
     * instance use the activity of the most recently constructed one.
     */
    public static Activity activity;
    public RewardedAd rewardedAd;

    public AdManagerRewardedVideo(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
    }

    public void AdClosed() {
        EventDispatcher.dispatchEvent(this, "AdClosed");
    }

    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    public void AdFailedToLoad(String errorCode) {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad", errorCode);
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    public void AdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public void LoadAd() {
        AdManagerAdRequest adRequest =
                new AdManagerAdRequest.Builder().build();
        // The load runs asynchronously, and this method does not itself set rewardedAd.
        RewardedAd.load(activity, adUnitId, adRequest, new AdManagerRewardedLoadCallback(this));
    }

    public void Rewarded(int amount, String type) {
        EventDispatcher.dispatchEvent(this, "Rewarded", amount, type);
    }

    public void ShowAd() {
        // No ad to show until one has loaded.
        if (rewardedAd != null) {
            rewardedAd.show(activity, new RewardedAdShowListener(this));
        }

    }
}
