/*
 * Shows an Audience Network medium-rectangle banner, 250 high, inside a LinearLayout that this
 * visible component owns. PlacementID and TestMode only store values in fields, and
 * LoadFbMrecBanner reads them, so both must be set before loading. Each load initializes the SDK,
 * builds a new AdView, replaces whatever the layout held and attaches a listener that turns SDK
 * callbacks into four App Inventor events. Width and Height setters go through the parent
 * container, while the getters read the layout's current size.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;

@DesignerComponent(description = "Facebook Audience Network Banner Ad",
    version = 1,
    category = ComponentCategory.EXTENSION,
    nonVisible = false,
    iconName = "https://upload.wikimedia.org/wikipedia/commons/thumb/5/51/Facebook_f_logo_%282019%29.svg/469px-Facebook_f_logo_%282019%29.svg.png",
    helpUrl = "https://extension-docs.example/FacebookMediation")

@SimpleObject(external=true)
public class FacebookMrec extends AndroidViewComponent  {

    /**
     * The view App Inventor lays out, through getView. Ads are swapped in and out of it, so the
     * component keeps its place in the screen across reloads.
     */
    public final android.widget.LinearLayout adContainer;
    public final Activity activity;
    /**
     * Both this and activity come from the same container.$context(); the activity is what each
     * AdView is built with.
     */
    public final Context hostContext;
    /**
     * Null until the PlacementID property is set, and read only when a banner is loaded.
     */
    public String placementId;
    /**
     * Starts as Java's false until the designer applies its default of True through the TestMode
     * setter.
     */
    public boolean testMode;

    public FacebookMrec(ComponentContainer container) {
        super(container.$form());
        hostContext = container.$context();
        activity = container.$context();

        adContainer = new android.widget.LinearLayout(hostContext);
        // The width wraps the banner and the height fills the parent.
        adContainer.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.FILL_PARENT));
        // Adding the component to its container is what puts adContainer, via getView, into the
        // screen's layout.
        container.$add(this);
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

    @SimpleFunction(description = "Loads Facebook Banner")
    public void LoadFbMrecBanner() {
        // Runs on every load, before the AdView is constructed, so the SDK is set up even if no
        // other Audience Network component created it.
        AudienceNetworkAds.initialize(hostContext);

        // Facebook test ads are requested by prefixing the placement with an ad type
        String testPlacement = "IMG_16_9_APP_INSTALL#" + placementId;
        // With TestMode true and PlacementID "123456#face.4", the AdView gets
        // "IMG_16_9_APP_INSTALL#123456#face.4"; with TestMode false it gets "123456#face.4" as
        // given.
        AdView adView;
        if (testMode) {
            adView = new AdView(activity, testPlacement, AdSize.RECTANGLE_HEIGHT_250);
        } else {
            adView = new AdView(activity, placementId, AdSize.RECTANGLE_HEIGHT_250);
        }

        // Clearing first means repeated loads replace the banner instead of stacking a new one
        // under the old.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // Each SDK callback forwards to the matching event method; errors pass on only the SDK's
        // message text.
        AdListener adl = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                MrecAdError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                MrecAdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                MrecAdClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                MrecAdLoggingImpression();
            }
        };

        // The listener is bound through the load config, so events fire only for this AdView and
        // only once loadAd is called.
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adl).build();
        adView.loadAd(loadAdConfig);
    }

//EVENTS

    @SimpleEvent(description = "Triggers when clicked by user")
    public void MrecAdClicked(){
        // The event name string must match the method name for the block to be raised.
        EventDispatcher.dispatchEvent(this,"MrecAdClicked");
    }
    @SimpleEvent(description = "Triggers when error occurs. Returns Error(Message) information")
    public void MrecAdError(String ErrorMessage){
        EventDispatcher.dispatchEvent(this,"MrecAdError", ErrorMessage);
    }
    @SimpleEvent(description = "Triggers when ad loaded successfully")
    public void MrecAdLoaded(){
        EventDispatcher.dispatchEvent(this,"MrecAdLoaded");
    }
    @SimpleEvent(description = "Triggers when ad being shown.")
    public void MrecAdLoggingImpression(){
        EventDispatcher.dispatchEvent(this,"MrecAdLoggingImpression");
    }

//PROPERTIES

    @Override
    public View getView() {
        // Returns the container rather than the AdView, so sizing and placement apply to the
        // layout that outlives each banner.
        return adContainer;
    }

    @Override
    public int Width() {
        // Reports the pixel width from the last layout pass, which is 0 before the view has been
        // laid out.
        return getView().getWidth();
    }

    @Override
    public void Width(int width) {
        // Leaves the parent container to apply the width instead of setting layout params here.
        container.setChildWidth(this, width);
    }

    @Override
    public int Height() {
        return getView().getHeight();
    }

    @Override
    public void Height(int height) {
        container.setChildHeight(this, height);
    }
}
