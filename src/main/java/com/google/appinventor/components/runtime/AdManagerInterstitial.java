/*
 * Loads a Google Ad Manager interstitial with a callback built from this component and shows it on
 * the stored activity. The Ad... methods dispatch events of the same name to the app.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import unnamed.AdManagerInterstitialCallback;

public class AdManagerInterstitial extends AndroidNonvisibleComponent implements Component {
    public static String adUnitId;
    public final Context context;
    /**
     * This field is static like adUnitId and interstitialAd, so each new instance overwrites it,
     * and the static ShowAd uses the activity of the most recently constructed instance.
     */
    public static Activity activity;
    public static AdManagerInterstitialAd interstitialAd;

    public AdManagerInterstitial(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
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
        // The load runs asynchronously, and this method does not itself set interstitialAd.
        AdManagerInterstitialAd.load(context, adUnitId, adRequest, new AdManagerInterstitialCallback(this));
    }

    public static void ShowAd() {
        // No ad to show until one has loaded.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

}
