/*
 * A visible component whose view is a LinearLayout that fills its parent, holding AppLovin
 * banners. SDKKey initialises the SDK and creates the direct-banner listener objects. LoadAd then
 * either loads a direct AppLovinAdView with those listeners or, when mediation is on, a MaxAdView
 * keyed by zoneId. This class receives the MaxAdView's callbacks itself, swaps the loaded banner
 * into the layout and dispatches the matching events. SDKKey has to run before a direct load, and
 * ZoneID before a mediated load.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.applovin.sdk.AppLovinSdkUtils;

import unnamed.AppLovinDisplayListener;
import unnamed.AppLovinClickListener;
import unnamed.AppLovinLoadListener;

public class AppLovinBannerAd extends AndroidViewComponent implements MaxAdViewAdListener, MaxAdRevenueListener {
    public final Activity activity;
    public final Context context;
    /**
     * This is the view returned by getView. onAdLoaded places the MAX banner inside it.
     */
    public final android.widget.LinearLayout layout;

    /**
     * The three listeners are created in SDKKey and stay null until it has been called. LoadAd
     * attaches them to the direct banner.
     */
    public AppLovinAdLoadListener loadListener;
    public AppLovinAdDisplayListener displayListener;
    public AppLovinAdClickListener clickListener;
    public AppLovinAdView adView;
    public MaxAdView maxAdView;

    /**
     * Used as the MAX ad unit id when mediation is enabled.
     */
    public String zoneId;
    public String sdkKey;
    /**
     * Chooses the branch in LoadAd. It is changed only through EnableMedation.
     */
    public boolean mediationEnabled = false;

    public AppLovinBannerAd(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.context = container.$context();
        this.layout = new android.widget.LinearLayout(this.context);

        this.layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT
        ));
        // Registers the component with its container so the layout is placed in the screen
        // hierarchy.
        container.$add(this);
    }

    public String SDKKey() {
        return sdkKey;
    }

    /**
     * Each call fetches the SDK instance for the key, runs initializeSdk and builds fresh listener
     * objects. A later LoadAd attaches whichever listeners the most recent call created.
     */
    public void SDKKey(String key) {
        this.sdkKey = key;
        AppLovinSdkSettings settings = new AppLovinSdkSettings(this.context);
        AppLovinSdk.getInstance(key, settings, this.context);
        AppLovinSdk.initializeSdk(this.context);

        this.displayListener = new AppLovinDisplayListener(this);
        this.clickListener = new AppLovinClickListener(this);
        this.loadListener = new AppLovinLoadListener(this);
    }

    public void AdClicked() {
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    public void AdHidden() {
        EventDispatcher.dispatchEvent(this, "AdHidden");
    }

    public void UnableToLoadAd(Object error) {
        EventDispatcher.dispatchEvent(this, "UnableToLoadAd", error);
    }

    public void LoadAd() {
        final boolean isTablet = AppLovinSdkUtils.isTablet(this.context);
        // The height is 90 dp on tablets and 50 dp otherwise, converted to pixels. For example, at
        // a density of 2.0 a phone banner becomes 100 px tall and a tablet banner 180 px.
        final int heightPx = AppLovinSdkUtils.dpToPx(this.context, isTablet ? 90 : 50);

        if (!mediationEnabled) {
            // Each LoadAd builds a new AdView; the previous instance is simply replaced in the
            // field.
            this.adView = new AppLovinAdView(AppLovinAdSize.BANNER, this.context);
            this.adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

            this.adView.setAdLoadListener(this.loadListener);
            this.adView.setAdDisplayListener(this.displayListener);
            this.adView.setAdClickListener(this.clickListener);

            this.adView.loadNextAd();
        } else {
            // Registering this as both listener and revenue listener routes the MAX callbacks into
            // the on* methods below.
            this.maxAdView = new MaxAdView(this.zoneId, this.activity);
            this.maxAdView.setListener(this);
            this.maxAdView.setRevenueListener(this);


            // Full width, height converted from DP to pixels above
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
            // Full width, with the height taken from the pixel value computed above.
            this.maxAdView.setLayoutParams(layoutParams);
            // Set black background for banners to be visible
            this.maxAdView.setBackgroundColor(Color.BLACK);
            // Load the ad
            this.maxAdView.loadAd();
        }
    }

    /**
     * Looks up the SDK instance through the activity and opens the mediation debugger.
     */
    public void ShowDebugger() {
        AppLovinSdk.getInstance(this.activity).showMediationDebugger();
    }

    public void ZoneID(String id) {
        this.zoneId = id;
    }

    public void EnableMedation(boolean enabled) {
        this.mediationEnabled = enabled;
    }

    @Override
    public View getView() {
        return layout;
    }

    /**
     * Clearing the layout first keeps at most one banner visible, so after repeated loads only the
     * newest MaxAdView is shown.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Banner ad is ready to be shown.
        layout.removeAllViews();
        layout.addView(maxAdView);
        AdLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The MaxError is converted to its string form, so UnableToLoadAd receives a String even
        // though its parameter is typed Object.
        UnableToLoadAd(error.toString());
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        AdClicked();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AdDisplayed();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // The revenue, network and placement come from the ad, but the country code is read from
        // the SDK configuration, looked up through the context.
        AdRevenuePaid(
                ad.getRevenue(),
                AppLovinSdk.getInstance(context).getConfiguration().getCountryCode(),
                ad.getNetworkName(),
                ad.getPlacement()
        );

    }

    /**
     * Display failures, expansion and collapse raise no event.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdHidden();
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    public void AdRevenuePaid(double amount, String countryCode, String networkName, String placement) {
        EventDispatcher.dispatchEvent(this, "AdRevenuePaid", amount, countryCode, networkName, placement);
    }

}
