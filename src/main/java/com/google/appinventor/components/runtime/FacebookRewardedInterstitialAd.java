/*
 * Wraps an Audience Network rewarded interstitial ad as a non-visible component. The SDK is
 * initialized once, at construction. LoadAd builds a new RewardedInterstitialAd from the stored
 * placement and test flag, keeps it in a field and loads it with a listener that turns SDK
 * callbacks into five events; impressions are ignored. Show and IsAdInvalidated both act on the ad
 * from the most recent LoadAd. Set PlacementID and TestMode first, then LoadAd, wait for AdLoaded,
 * and check IsAdInvalidated before Show.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.RewardedInterstitialAdListener;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;

@DesignerComponent(description = "Facebook Audience Network RewardedInterstitial Ad",
    version = 1,
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://spng.subpng.com/20180616/frw/kisspng-computer-icons-button-icon-removebackgroundcom-1-progression-studios-5b26efae8aea35.3449518015291793427243.jpg",
    helpUrl = "https://extension-docs.example/FacebookMediation")

@SimpleObject(external=true)
public class FacebookRewardedInterstitialAd extends AndroidNonvisibleComponent implements OnDestroyListener {
    /**
     * Null until the PlacementID property is set, and read only inside LoadAd.
     */
    public String placementId;
    /**
     * Starts as Java's false until the designer applies its default of True through the TestMode
     * setter.
     */
    public boolean testMode;
    public final Activity activity;
    /**
     * Null until the first LoadAd, and both Show and IsAdInvalidated branch on that; each later
     * LoadAd replaces it.
     */
    public RewardedInterstitialAd rewardedInterstitialAd;

    public FacebookRewardedInterstitialAd(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();

        // Done once here, so every later LoadAd relies on this call having run.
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

    @SimpleFunction(description = "Loads Facebook RewardedInterstitial Ad")
    public void LoadAd() {
        // Facebook test ads are requested by prefixing the placement with an ad type
        String testPlacement = "PLAYABLE#" + placementId;
        // With TestMode true and PlacementID "123456#face.4", the SDK receives
        // "PLAYABLE#123456#face.4"; with TestMode false it receives "123456#face.4".
        if (testMode) {
            rewardedInterstitialAd = new RewardedInterstitialAd(activity, testPlacement);
        } else {
            rewardedInterstitialAd = new RewardedInterstitialAd(activity, placementId);
        }

        // Each SDK callback forwards to the matching event method, and errors pass on only the
        // SDK's message text.
        RewardedInterstitialAdListener adListener = new RewardedInterstitialAdListener() {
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

            // Completion and closing are separate callbacks, so AdCompleted and AdClosed fire as
            // separate events.
            @Override
            public void onRewardedInterstitialCompleted() {
                AdCompleted();
            }

            @Override
            public void onRewardedInterstitialClosed() {
                AdClosed();
            }
        };
        // The listener is bound through the load config, so no callbacks arrive for this ad until
        // loadAd runs.
        RewardedInterstitialAd.RewardedInterstitialAdLoadConfig loadAdConfig = rewardedInterstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
        rewardedInterstitialAd.loadAd(loadAdConfig);
    }

    @SimpleFunction(description = "Only Shows The Ad If It Is Loaded")
    public void Show(){
        // Only a null check guards the call, so Show before any LoadAd is a no-op.
        if(rewardedInterstitialAd != null){
            rewardedInterstitialAd.show();
        }
    }

    /**
     * Once an ad exists, the answer comes from the SDK's own isAdInvalidated, so apps can use it
     * to decide between Show and a fresh LoadAd.
     */
    @SimpleFunction(description = "Check if ad is invalidated or not")
    public boolean IsAdInvalidated(){
        // Before any LoadAd there is no ad to show, so it counts as invalidated.
        return rewardedInterstitialAd == null || rewardedInterstitialAd.isAdInvalidated();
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
