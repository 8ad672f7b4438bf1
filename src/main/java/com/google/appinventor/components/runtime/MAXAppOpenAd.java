/*
 * Sets up AppLovin MAX app-open ads as a nonvisible component. The constructor selects MAX as the
 * mediation provider and starts SDK initialization with a listener object built with this
 * component. Mute and ShowDebugger act on the SDK instance, while ZoneID only stores the ad unit
 * id. The nested AppOpenManager does the ad work: it creates and loads an app-open ad for the
 * owner's zoneId, shows it when the process starts, reloads after a hide or a failed display, and
 * forwards ad callbacks to the owner's event methods.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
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
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;

import unnamed.AppOpenSdkInitListener;

public class MAXAppOpenAd extends AndroidNonvisibleComponent {
    public Activity activity;
    public Context context;
    /**
     * Read when an AppOpenManager is built, so ZoneID must be set first. Changing it later does
     * not affect an existing manager.
     */
    public String zoneId;
    public boolean mute;

    public MAXAppOpenAd(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        context = container.$context();
        // The provider is set before initializeSdk starts.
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
        // Changes the SDK-wide settings, not only this component's ads.
        AppLovinSdk.getInstance(context).getSettings().setMuted(mute);
    }

    public void ZoneID(String zoneID) {
        this.zoneId = zoneID;
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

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

    public static class AppOpenManager implements LifecycleObserver, MaxAdListener, MaxAdRevenueListener {

        public final MaxAppOpenAd appOpenAd;
        public final Context context;
        /**
         * Component whose event methods receive this manager's callbacks and whose zoneId chooses
         * the ad unit.
         */
        public final MAXAppOpenAd owner;

        public AppOpenManager(MAXAppOpenAd owner, Context context) {
            this.owner = owner;
            // Observes the process lifecycle rather than a single activity, so ON_START fires when
            // the app as a whole comes to the foreground. The observer is never removed here.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.context = context;

            appOpenAd = new MaxAppOpenAd(owner.zoneId, context);
            appOpenAd.setListener(this);
            appOpenAd.setRevenueListener(this);
            // The first load starts at once; onAdLoaded then raises AdLoaded.
            appOpenAd.loadAd();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            // Nothing is shown until the SDK reports that it is initialized. An ad that is not
            // ready is loaded instead, so a later start can show it.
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
            owner.AdHidden();
            // Reloading right after a hide keeps an ad ready for the next start.
            appOpenAd.loadAd();
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // A failed display raises no event; it only starts another load.
            appOpenAd.loadAd();
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Only the error text reaches the block; the ad unit id is not passed on.
            owner.UnableToLoadAd(error.toString());
        }

        @Override
        public void onAdRevenuePaid(MaxAd ad) {
            // The four values come straight from the MaxAd; revenue stays a double, as the SDK
            // reports it.
            owner.AdRevenuePaid(ad.getRevenue(), ad.getNetworkName(), ad.getPlacement(), ad.getRevenuePrecision());
        }
    }
}
