/*
 * Requests StartApp native ads as a non-visible component. The constructor creates one
 * StartAppNativeAd from the form's context. Every LoadAd reuses it with fresh preferences and a
 * new NativeAdsListener, which gets this component and the caller's toJoin list. GotAds and
 * AdFailedToLoad only forward their arguments to EventDispatcher.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.List;

import unnamed.NativeAdsListener;

@DesignerComponent(version = 0, description = "", category = ComponentCategory.MONETISATION,
        nonVisible = true, iconName = "")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public class StartAppNative extends AndroidNonvisibleComponent {

    /**
     * Created once in the constructor and shared by all LoadAd calls.
     */
    public final StartAppNativeAd nativeAd;

    public StartAppNative(ComponentContainer container) {
        super(container.$form());

        nativeAd = new StartAppNativeAd(container.$context());
    }

    @SimpleFunction(description = "")
    public void LoadAd(int AdsNumber, int primaryImageSize, int secondaryImageSize, List toJoin) {
        // Asks for AdsNumber ads, has the SDK download their bitmaps, and uses the two image sizes
        // given; none of the values is checked here.
        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                .setAdsNumber(AdsNumber)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(primaryImageSize)
                .setSecondaryImageSize(secondaryImageSize);

        // The listener gets this component and toJoin together; toJoin is not read anywhere else
        // in this class.
        NativeAdsListener nativeAdsListener = new NativeAdsListener(this, toJoin);

        nativeAd.loadAd(nativeAdPreferences, nativeAdsListener);
    }

    @SimpleEvent(description = "")
    public void GotAds(List demo, List category, List title, List description, List packageNames, List rating, List secImageUrl, List imageUrl) {
        // The eight lists are forwarded in the same order as the parameters.
        EventDispatcher.dispatchEvent(this, "GotAds", demo, category, title, description, packageNames, rating, secImageUrl, imageUrl);
    }
    @SimpleEvent(description = "")
    public void AdFailedToLoad() {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad");
    }
}
