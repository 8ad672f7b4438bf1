/*
 * A non-visible interstitial component for the AdColony SDK. Load configures the SDK with the
 * given ids and requests a full-screen ad through a listener built from this component, and Show
 * displays the ad held in the ad field.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;

import unnamed.AdColonyInterstitialAdListener;

public class AdColonyInterstitialAd extends AndroidNonvisibleComponent {
    public final Activity activity;
    /**
     * No method in this class assigns this field, and Show only reads it.
     */
    public AdColonyInterstitial ad;
    public AdColonyInterstitialAd(ComponentContainer container) {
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
        AdColonyInterstitialAdListener listener = new AdColonyInterstitialAdListener(this);
        AdColony.requestInterstitial(zoneId, listener);
    }

    /**
     * Does nothing while ad is null, and an expired ad is not shown but raises AdExpiring instead.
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
