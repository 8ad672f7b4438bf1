/*
 * Wraps IronSource rewarded video as a nonvisible component. The constructor installs a listener
 * adapter built with this component. InitAppKey then starts the SDK for the rewarded-video unit,
 * IsAdReady polls availability, and LoadAndShowAd shows a placement. The event methods raise the
 * matching block events, and form pause and resume are passed to the SDK.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import unnamed.RewardedVideoListenerAdapter;

public class IronSourceRewarded extends AndroidNonvisibleComponent implements OnResumeListener, OnPauseListener {
    public final Activity activity;

    public IronSourceRewarded(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();

        // Set in the constructor, before any InitAppKey call.
        IronSource.setRewardedVideoListener(new RewardedVideoListenerAdapter(this));
    }

    public void InitAppKey(String key) {
        IronSource.init(activity, key, IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    public void LoadAndShowAd(String placement) {
        // Network-state tracking is switched on before each show. No load is requested here;
        // showRewardedVideo shows what the SDK has for the placement.
        IronSource.shouldTrackNetworkState(activity, true);
        IronSource.showRewardedVideo(placement);
    }

    /**
     * Asks the SDK on every call; no availability is cached in this component.
     */
    public boolean IsAdReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    public void Validate() {
        IntegrationHelper.validateIntegration(activity);
    }


    public void RewardedVideoAvailabilityChanged(boolean available) {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAvailabilityChanged", available);
    }

    public void Reward(String description, int ironSourceRewardAmount) {
        EventDispatcher.dispatchEvent(this, "Reward", description, ironSourceRewardAmount);
    }

    public void UnableToShowAd(String message) {
        EventDispatcher.dispatchEvent(this, "UnableToShowAd", message);
    }

    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    public void AdClicked() {
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    public void AdClosed() {
        EventDispatcher.dispatchEvent(this, "AdClosed");
    }

    public void VideoStarted() {
        EventDispatcher.dispatchEvent(this, "VideoStarted");
    }

    public void VideoEnded() {
        EventDispatcher.dispatchEvent(this, "VideoEnded");
    }

    @Override
    public void onPause() {
        IronSource.onPause(activity);
    }

    @Override
    public void onResume() {
        // Uses the same activity that was given to init.
        IronSource.onResume(activity);
    }
}
