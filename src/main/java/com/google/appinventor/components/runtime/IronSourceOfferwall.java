/*
 * Wraps the IronSource offerwall as a nonvisible component. The constructor installs a listener
 * adapter built with this component, InitAppKey starts the SDK for the offerwall unit, and Show
 * opens a placement. The event methods raise block events, and form pause and resume are passed on
 * to the SDK.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import unnamed.OfferwallListenerAdapter;

public class IronSourceOfferwall extends AndroidNonvisibleComponent implements OnPauseListener, OnResumeListener {
    public final Activity activity;

    public IronSourceOfferwall(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();

        // Registered on the static IronSource API in the constructor, ahead of any InitAppKey
        // call.
        IronSource.setOfferwallListener(new OfferwallListenerAdapter(this));
    }

    public void InitAppKey(String key) {
        // Client-side callbacks are switched on before init so that credit results are delivered
        // to the listener on the device.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

        IronSource.init(activity, key, IronSource.AD_UNIT.OFFERWALL);
    }

    public void OfferwallAvailable(){
        EventDispatcher.dispatchEvent(this, "OfferwallAvailable");
    }

    public void Show(String placement) {
        IronSource.showOfferwall(placement);
    }

    public void Validate() {
        IntegrationHelper.validateIntegration(activity);
    }

    public void OfferwallAdCredited(int creditiesAdded, int totalCredits, boolean isFirstClick) {
        EventDispatcher.dispatchEvent(this, "OfferwallAdCredited", creditiesAdded, totalCredits, isFirstClick);
    }

    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    public void CreditsFailedToGet(String message) {
        EventDispatcher.dispatchEvent(this, "CreditsFailedToGet", message);
    }

    public void UnableToShowAd(String message) {
        EventDispatcher.dispatchEvent(this, "UnableToShowAd", message);
    }

    public void AdClosed() {
        EventDispatcher.dispatchEvent(this, "AdClosed");
    }

    @Override
    public void onPause() {
        // Uses the same activity that was given to init.
        IronSource.onPause(activity);
    }

    @Override
    public void onResume() {
        IronSource.onResume(activity);
    }
}
