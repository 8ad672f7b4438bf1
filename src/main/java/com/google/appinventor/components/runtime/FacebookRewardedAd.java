/*
 * Wraps an Audience Network rewarded video ad as a non-visible component. The SDK is initialized
 * once, when the component is built. LoadAd creates a new RewardedVideoAd from the stored
 * placement and test flag, keeps it in a field and loads it with a listener that maps SDK
 * callbacks onto five events; impressions raise no event. Show calls show() on whatever ad LoadAd
 * last created. The expected order is to set PlacementID and TestMode, call LoadAd, wait for
 * AdLoaded and then call Show.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;

@DesignerComponent(description = "Facebook Audience Network Rewarded Ad",
    version = 1,
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://spng.subpng.com/20180616/frw/kisspng-computer-icons-button-icon-removebackgroundcom-1-progression-studios-5b26efae8aea35.3449518015291793427243.jpg",
    helpUrl = "https://extension-docs.example/FacebookMediation")

@SimpleObject(external=true)
public class FacebookRewardedAd extends AndroidNonvisibleComponent implements OnDestroyListener {

    public String placementId;
    public boolean testMode;

    public final Activity activity;

    /**
     * Null until the first LoadAd; each later LoadAd replaces it with a fresh ad object.
     */
    public RewardedVideoAd rewardedVideoAd;

    public FacebookRewardedAd(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();

        // Initialization happens here at construction, not on each load as the banner does it.
        AudienceNetworkAds.initialize(container.$context());
    }

    @DesignerProperty(defaultValue = "", editorType = PropertyTypeConstants.PROPERTY_TYPE_TEXTAREA)
    @SimpleProperty(description = "Full Facebook PlacementID (example: 123456#face.4)")
    public void PlacementID(String placementId) {
        this.placementId = placementId;
    }

    @DesignerProperty(defaultValue = "True", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "MUST be True While Building App. If you set it to false while building app. You gonna get banned")
    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    @SimpleFunction(description = "Loads Facebook Rewarded Ad")
    public void LoadAd() {
        // Facebook test ads are requested by prefixing the placement with an ad type
        String testPlacement = "PLAYABLE#" + placementId;
        // With TestMode true and PlacementID "123456#face.4", the SDK receives
        // "PLAYABLE#123456#face.4"; otherwise the ID is passed unchanged.
        if (testMode) {
            rewardedVideoAd = new RewardedVideoAd(activity, testPlacement);
        } else {
            rewardedVideoAd = new RewardedVideoAd(activity, placementId);
        }

        // The listener belongs to this load only; a later LoadAd builds a new one for the new ad
        // object.
        RewardedVideoAdListener adListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdFailedToLoad(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdClicked();
            }

            // Impressions raise no event here.
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                AdCompleted();
            }

            @Override
            public void onRewardedVideoClosed() {
                AdClosed();
            }
        };
        // The listener is attached through the load config, so callbacks for this ad start only
        // after loadAd is called.
        RewardedVideoAd.RewardedVideoAdLoadConfig loadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(adListener).build();
        rewardedVideoAd.loadAd(loadAdConfig);
    }

    @SimpleFunction(description = "Only Shows The Ad If It Is Loaded")
    public void Show(){
        // The only guard is null, so calling Show before any LoadAd does nothing.
        if(rewardedVideoAd != null){
            rewardedVideoAd.show();
        }
    }

//EVENTS

    @SimpleEvent(description = "Triggers when reward ad completed")
    public void AdCompleted(){
        // The event name string must match the method name for the block to be raised.
        EventDispatcher.dispatchEvent(this,"AdCompleted");
    }

    @SimpleEvent(description = "Triggers when clicked by user")
    public void AdClicked(){
        EventDispatcher.dispatchEvent(this,"AdClicked");
    }

    @SimpleEvent(description = "Triggers when ad closed")
    public void AdClosed(){
        EventDispatcher.dispatchEvent(this,"AdClosed");
    }
    @SimpleEvent(description = "Triggers when error occurs. Returns Error(Message) information")
    public void AdFailedToLoad(String ErrorMessage){
        EventDispatcher.dispatchEvent(this,"AdFailedToLoad", ErrorMessage);
    }
    @SimpleEvent(description = "Triggers when ad loaded successfully")
    public void AdLoaded(){
        EventDispatcher.dispatchEvent(this,"AdLoaded");
    }

    @Override
    public void onDestroy() {

    }
}
