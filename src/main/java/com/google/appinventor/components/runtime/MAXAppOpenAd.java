package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;

import unnamed.AppOpenSdkInitListener;

public class MAXAppOpenAd extends AndroidNonvisibleComponent {
    public Activity activity;
    public Context context;
    public String zoneId;
    public boolean mute;

    /**
     * The mediation provider is set before initializeSdk so it is in place when the SDK starts.
     */
    public MAXAppOpenAd(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        context = container.$context();
        AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(context, new AppOpenSdkInitListener(this));
    }

    public void ShowDebugger() {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    public boolean IsMute() {
        return mute;
    }

    public void Mute(boolean mute) {
        this.mute = mute;
        AppLovinSdk.getInstance(context).getSettings().setMuted(mute);
    }

    /**
     * AppOpenManager reads zoneId only when it is built, so a later change does not affect an
     * existing manager.
     */
    public void ZoneID(String zoneID) {
        this.zoneId = zoneID;
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    /**
     * Takes Object. AppOpenManager passes the error's string form.
     */
    public void UnableToLoadAd(Object message) {
        EventDispatcher.dispatchEvent(this, "UnableToLoadAd", message);
    }

    public void AdRevenuePaid(
            double revenue,
            String adNetworkName,
            String placement,
            String precision) {
        EventDispatcher.dispatchEvent(this, "AdRevenuePaid", revenue, adNetworkName, placement, precision);
    }

    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    public void AdClicked() {
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    public void AdHidden() {
        EventDispatcher.dispatchEvent(this, "AdHidden");
    }

    public void Initialized() {
        EventDispatcher.dispatchEvent(this, "Initialized");
    }
}
