/*
 * A rewarded-ad component for the AdColony SDK, built like the interstitial one but with a reward
 * handler and dialog options. Load configures the SDK, registers the reward handler, then requests
 * the ad with the confirmation and results dialogs turned on. Reward dispatches the Reward event,
 * and Show plays the ad held in the ad field.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;

import unnamed.AdColonyRewardHandler;
import unnamed.AdColonyRewardedAdListener;

public class AdColonyRewarded extends AndroidNonvisibleComponent {
    public final Activity activity;
    public AdColonyInterstitial ad;
    public AdColonyRewarded(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
    }

    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    public void AdExpiring() {
        EventDispatcher.dispatchEvent(this, "AdExpiring");
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    public void Load(String appId, String zoneId) {
        AdColonyAppOptions appOptions = new AdColonyAppOptions().setKeepScreenOn(true);
        AdColony.configure(activity, appOptions, appId, zoneId);
        AdColonyAdOptions adOptions = new AdColonyAdOptions()
                .enableConfirmationDialog(true)
                .enableResultsDialog(true);
        // The handler is registered through a static SDK call before the request is made, so it is
        // in place before the ad can play.
        AdColony.setRewardListener(new AdColonyRewardHandler(this));
        AdColonyRewardedAdListener listener = new AdColonyRewardedAdListener(this);
        AdColony.requestInterstitial(zoneId, listener, adOptions);
    }

    public void Reward(){
      EventDispatcher.dispatchEvent(this,"Reward");
    }

    /**
     * Nothing happens while ad is null, and an expired ad raises AdExpiring rather than playing.
     */
    public void Show() {
        if (ad != null) {
            if (ad.isExpired()) {
                AdExpiring();
            } else ad.show();
        }
    }

    public void UnableToLoadAd() {
        EventDispatcher.dispatchEvent(this, "UnableToLoadAd");
    }
}
