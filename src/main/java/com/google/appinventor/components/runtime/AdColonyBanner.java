/*
 * A visible banner component backed by the AdColony SDK. The constructor makes a LinearLayout that
 * fills its parent, returns it as the component's view and registers the component with its
 * container. Load configures the SDK with the app and zone ids, then asks for a banner-size ad
 * view through a listener built from this component. The parameterless methods dispatch events of
 * the same name to the app. Width and height read the layout's current size and write through the
 * container.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;

import unnamed.AdColonyBannerListener;

public class AdColonyBanner extends AndroidViewComponent {
    public final ComponentContainer container;
    public final Context context;
    public final Activity activity;
    public final android.widget.LinearLayout layout;
    public AdColonyAdViewListener adViewListener;


    public AdColonyBanner(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        context = container.$context();
        // The same context object is stored as both a Context and an Activity, because the SDK
        // configuration in Load needs the Activity.
        activity = container.$context();
        layout = new android.widget.LinearLayout(context);
        layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.FILL_PARENT,
                android.widget.LinearLayout.LayoutParams.FILL_PARENT));
        container.$add(this);
    }

    public void AdClicked() {
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    public void AdClosed() {
        EventDispatcher.dispatchEvent(this, "AdClosed");
    }

    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    @Override
    public int Height() {
        // Reads the laid-out height in pixels, so it is 0 until the layout has been measured.
        return getView().getHeight();
    }

    @Override
    public void Height(int height) {
        container.setChildHeight(this, height);
    }

    public void LeftApplication() {
        EventDispatcher.dispatchEvent(this, "LeftApplication");
    }

    public void Load(String appId, String zoneId) {
        AdColonyAppOptions appOptions = new AdColonyAppOptions().setKeepScreenOn(true);
        // Configuration comes before the request, and it is repeated on every Load with the ids
        // given that time.
        AdColony.configure(activity, appOptions, appId, zoneId);
        adViewListener = new AdColonyBannerListener(this);
        AdColony.requestAdView(zoneId, adViewListener, AdColonyAdSize.BANNER);
    }

    public void UnableToLoadAd() {
        EventDispatcher.dispatchEvent(this, "UnableToLoadAd");
    }

    @Override
    public int Width() {
        return getView().getWidth();
    }

    @Override
    public void Width(int width) {
        container.setChildWidth(this, width);
    }

    @Override
    public View getView() {
        return layout;
    }
}
