/*
 * A visible AdMob banner component whose view is a LinearLayout that fills its parent, and it
 * registers itself with the container on construction. Size and test mode are set through AdSize
 * and TestMode. LoadAd then builds a new AdView with the chosen id, the chosen size and a listener
 * built from this component. The lifecycle hooks destroy, pause or resume the current AdView. The
 * size methods return AdSize values as plain objects so the app can pass them back to AdSize.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import unnamed.AdMobBannerListener;

public class AdMobBanner extends AndroidViewComponent implements Component, OnDestroyListener, OnPauseListener, OnResumeListener {
    /**
     * This field is static, so all instances share one id.
     */
    public static String adUnitId;
    public final Context context;
    public final android.widget.LinearLayout layout;
    public AdView adView;
    public boolean testMode = false;
    public AdSize adSize = AdSize.BANNER;

    public AdMobBanner(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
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

    public void AdFailedToLoad(String errorCode) {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad", errorCode);
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    public void AdSize(Object adSize) {
        // Any argument other than an AdSize throws ClassCastException, and the new size applies
        // only at the next LoadAd.
        this.adSize = (AdSize) adSize;
    }

    public void AdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public Object BannerSize() {
        return AdSize.BANNER;
    }

    public Object CustomBannerSize(int width, int height) {
        // Width and height are in density-independent pixels; for example, 320 by 50 matches the
        // standard banner.
        return new AdSize(width, height);
    }

    public Object FullBannerSize() {
        return AdSize.FULL_BANNER;
    }

    public Object LargeBannerSize() {
        return AdSize.LARGE_BANNER;
    }

    public Object LeaderboardSize() {
        return AdSize.LEADERBOARD;
    }

    public void LoadAd() {
        String id = "";
        // With test mode on, the fixed id in the code is used and adUnitId is ignored.
        if (testMode)
            id = "ca-app-pub-3940256099942544/6300978111";
        else id = adUnitId;

        AdRequest adRequest = new AdRequest.Builder().build();
        // Every call makes a new AdView, and the lifecycle hooks below act only on the latest one.
        adView = new AdView(context);
        adView.setAdUnitId(id);
        adView.setAdSize(adSize);
        AdMobBannerListener adListener = new AdMobBannerListener(this);
        adView.setAdListener(adListener);

        adView.loadAd(adRequest);
    }

    public Object MediumRectangleSize() {
        return AdSize.MEDIUM_RECTANGLE;
    }

    public Object SmartBannerSize() {
        return AdSize.SMART_BANNER;
    }

    public void TestMode(boolean test) {
        testMode = test;
    }

    public boolean TestMode() {
        return testMode;
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void onDestroy() {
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
