/*
 * Drives a rewarded Unity Ads placement as a non-visible component. Initialize starts the SDK with
 * a UnityInitListener. Load stores the placement ID and loads it with a UnityLoadListener, and
 * Show plays the stored placement with a UnityShowListener. IsAdReady asks the SDK about that same
 * stored ID. The remaining methods only forward their arguments to EventDispatcher as events of
 * the same name.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.unity3d.ads.UnityAds;

import unnamed.UnityInitListener;
import unnamed.UnityShowListener;
import unnamed.UnityLoadListener;

@DesignerComponent(version = 0, description = "", category = ComponentCategory.MONETISATION,
        nonVisible = true, iconName = "")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public class UnityAdsRewarded extends AndroidNonvisibleComponent {

    /**
     * The form's context held as an Activity, which the SDK's initialize and show calls take.
     */
    public final Activity activity;
    /**
     * Written only by Load; IsAdReady and Show use whichever ID the latest Load stored, and it is
     * null before any Load.
     */
    public String placementId;

    public UnityAdsRewarded(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
    }

    @SimpleFunction(description = "")
    public void Initialize(String Id, boolean testMode) {
        UnityAds.initialize(activity, Id, testMode, new UnityInitListener(this));
    }

    @SimpleEvent(description = "")
    public void Initialized() {
        EventDispatcher.dispatchEvent(this, "Initialized");
    }

    @SimpleEvent(description = "")
    public void InitializationFailed(String error, String message) {
        EventDispatcher.dispatchEvent(this, "InitializationFailed", error, message);
    }

    @SimpleFunction(description = "")
    public void Load(String placementId) {
        this.placementId = placementId;
        // A second Load with another ID replaces the stored one, so Show then plays the newer
        // placement.
        UnityAds.load(placementId, new UnityLoadListener(this));
    }

    @SimpleEvent(description = "")
    public void AdReady() {
        EventDispatcher.dispatchEvent(this, "AdReady");
    }

    @SimpleEvent(description = "")
    public void UnableToLoadAd(String placementId, String message) {
        EventDispatcher.dispatchEvent(this, "UnableToLoadAd", placementId, message);
    }

    @SimpleProperty(description = "")
    public boolean IsAdReady() {
        return UnityAds.isReady(placementId);
    }

    @SimpleFunction(description = "")
    public void Show() {
        // Plays the placement stored by Load and does not load anything itself.
        UnityAds.show(activity, placementId, new UnityShowListener(this));
    }

    @SimpleEvent(description = "")
    public void AdStarted() {
        EventDispatcher.dispatchEvent(this, "AdStarted");
    }

    @SimpleEvent(description = "")
    public void Reward(String placementId) {
        EventDispatcher.dispatchEvent(this, "Reward", placementId);
    }

    @SimpleEvent(description = "")
    public void AdClicked() {
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    @SimpleEvent(description = "")
    public void FailedToShowAd(String placementId, String message) {
        EventDispatcher.dispatchEvent(this, "FailedToShowAd", placementId, message);
    }

}
