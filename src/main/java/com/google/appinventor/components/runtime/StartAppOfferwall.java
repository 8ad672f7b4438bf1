/*
 * Loads and shows a StartApp offerwall through a single StartAppAd created from the form's
 * context. LoadAd requests OFFERWALL mode with an OfferwallLoadListener, and ShowAd displays the
 * ad with an OfferwallShowListener; both listeners are given this component. Close closes the ad.
 * The six event methods forward to EventDispatcher, and only AdFailedToLoad carries an argument,
 * the failure message.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.startapp.sdk.adsbase.StartAppAd;

import unnamed.OfferwallLoadListener;
import unnamed.OfferwallShowListener;

@DesignerComponent(version = 1, description = "", category = ComponentCategory.MONETISATION,
        nonVisible = true, iconName = "")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public class StartAppOfferwall extends AndroidNonvisibleComponent {

    /**
     * One instance serves load, show and close, so ShowAd works with whatever the latest LoadAd
     * requested.
     */
    public final StartAppAd startAppAd;

    public StartAppOfferwall(ComponentContainer container) {
        super(container.$form());

        startAppAd = new StartAppAd(container.$context());
    }


    @SimpleFunction(description = "")
    public void Close() {
        startAppAd.close();
    }

    @SimpleFunction(description = "")
    public void LoadAd() {
        // Each load is given a new listener for this component.
        startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL, new OfferwallLoadListener(this));
    }

    @SimpleFunction(description = "")
    public void ShowAd() {
        // Shows through the same StartAppAd; this method does not load anything itself.
        startAppAd.showAd(new OfferwallShowListener(this));
    }

    @SimpleEvent(description = "occers when an ad is loaded.")
    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    @SimpleEvent(description = "occers when an ad failed to load.")
    public void AdFailedToLoad(String message) {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad", message);
    }

    @SimpleEvent(description = "occers when an ad is displayed.")
    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    @SimpleEvent(description = "occers when an ad is not displayed.")
    public void AdNotDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdNotDisplayed");
    }

    @SimpleEvent(description = "occers when an ad is clicked.")
    public void AdClicked() {
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    @SimpleEvent(description = "occers when an ad is closed.")
    public void AdClosed() {
        EventDispatcher.dispatchEvent(this, "AdClosed");
    }
}
