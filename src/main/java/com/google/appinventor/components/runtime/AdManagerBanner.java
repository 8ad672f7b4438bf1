/*
 * A non-visible component that loads Google Ad Manager banners. The ad unit id set through
 * AdUnitId is kept in a static field. LoadAd builds a fresh banner view with a listener that is
 * given this component and the target view. The activity lifecycle callbacks destroy, pause or
 * resume whichever banner is current. The Ad... methods dispatch events of the same name, and
 * AdFailedToLoad also passes its error code.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import unnamed.AdManagerBannerListener;

public class AdManagerBanner extends AndroidNonvisibleComponent implements Component, OnDestroyListener, OnPauseListener, OnResumeListener {
    /**
     * This field is static, so every instance shares one id: setting it on one banner changes it
     * for the next LoadAd of all of them.
     */
    public static String adUnitId;
    public final Context context;
    public AdManagerAdView adView;
    public final android.widget.LinearLayout layout;

    public AdManagerBanner(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        layout = new android.widget.LinearLayout(context);
        layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.FILL_PARENT,
                android.widget.LinearLayout.LayoutParams.FILL_PARENT));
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

    public void AdFailedToLoad(String errorCode) {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad", errorCode);
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    public void AdUnitId(String unitId) {
        adUnitId = unitId;
    }

    /**
     * Each call destroys the previous adView and builds a new AdManagerAdView in its place.
     * adUnitId must already be set.
     */
    public void LoadAd(AndroidViewComponent view) {
        // A default request with no targeting.
        AdManagerAdRequest adRequest =
                new AdManagerAdRequest.Builder().build();

        if (adView != null) {
            adView.destroy();
        }
        adView = new AdManagerAdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        // The view argument is passed only to the listener.
        AdManagerBannerListener adListener = new AdManagerBannerListener(this, view);
        adView.setAdListener(adListener);
        adView.loadAd(adRequest);
    }


    @Override
    public void onDestroy() {
        // adView is null until the first LoadAd, so each lifecycle hook checks it before calling.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }
}
