package com.google.appinventor.components.runtime;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * Observes the whole process lifecycle, not one activity. It is both the ad and revenue listener
 * for the single ad it owns.
 */
public class MAXAppOpenAd$AppOpenManager implements LifecycleObserver, MaxAdListener, MaxAdRevenueListener {

    public final MaxAppOpenAd appOpenAd;
    public final Context context;
    public final MAXAppOpenAd owner;

    public MAXAppOpenAd$AppOpenManager(MAXAppOpenAd owner, Context context) {
        this.owner = owner;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.context = context;

        // The ad unit comes from owner.zoneId at this moment, and a load starts at once.
        appOpenAd = new MaxAppOpenAd(owner.zoneId, context);
        appOpenAd.setListener(this);
        appOpenAd.setRevenueListener(this);
        appOpenAd.loadAd();
    }

    /**
     * Does nothing until the SDK is initialized. After that it shows a ready ad or starts a load
     * for the next time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd != null && AppLovinSdk.getInstance(context).isInitialized()) {
            if (appOpenAd.isReady()) {
                appOpenAd.showAd();
            } else {
                appOpenAd.loadAd();
            }
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        owner.AdLoaded();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        owner.AdClicked();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.AdDisplayed();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Reloads after each hide, and after each failed display, so another ad is ready. Load
        // failures are only reported, with no retry here.
        owner.AdHidden();
        appOpenAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        appOpenAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.UnableToLoadAd(error.toString());
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        double revenue = ad.getRevenue();
        owner.AdRevenuePaid(revenue, ad.getNetworkName(), ad.getPlacement(), ad.getRevenuePrecision());
    }
}
