/*
 * Loads Google Ad Manager native ads in three ways, and each one replaces adLoader with a new
 * AdLoader for the shared ad unit id. LoadAdvancedNativeAd uses a loaded listener and a separate
 * failure listener. LoadDefaultNativeAd passes a target view with its size and offsets.
 * LoadTemplateAd passes a template size, offsets, a colour and the view to transform. AddMediaView
 * wraps an app view in a NativeAdView bound to nativeAd, and onDestroy releases nativeAd. The
 * other event methods forward ad fields or status to the app.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.util.YailList;

import unnamed.DefaultNativeAdListener;
import unnamed.DefaultNativeAdLoadedListener;
import unnamed.NativeAdFailureListener;
import unnamed.NativeAdLoadedListener;
import unnamed.TemplateNativeAdListener;

public class AdManagerNativeAd extends AndroidNonvisibleComponent implements Component, OnDestroyListener {
    /**
     * This field is static, so all instances share one ad unit id.
     */
    public static String adUnitId;
    public final Context context;
    public AdLoader adLoader;
    /**
     * No method here assigns this field, so AddMediaView binds whatever value it holds when it
     * runs, and onDestroy releases it.
     */
    public NativeAd nativeAd;

    public AdManagerNativeAd(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
    }

    public void AdDisplayed() {
        EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

    public void AdFailedToLoad(String eventCode) {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad", eventCode);
    }

    public void AdLoaded(String headline, String body, String cta, String advertiser,
                         YailList image, String price, double starRating, String store,
                         Object mediaContent) {
        EventDispatcher.dispatchEvent(this, "AdLoaded", headline, body, cta, advertiser, image, price, starRating, store, mediaContent);
    }

    public void AdTemplate(String adTemplate) {

    }

    public void AdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public void AddMediaView(AndroidViewComponent view, Object mediaContent) {
        ViewGroup baseView = ((ViewGroup) view.getView());
        // The component's view must be a ViewGroup that is already attached to a ViewGroup parent;
        // otherwise the casts or removeView fail.
        ViewGroup viewContainer = (ViewGroup) baseView.getParent();
        viewContainer.removeView(baseView);
        MediaView mediaView = new MediaView(context);
        mediaView.setMediaContent((MediaContent) mediaContent);
        baseView.addView(mediaView);
        NativeAdView adView = new NativeAdView(context);
        adView.setNativeAd(nativeAd);
        adView.setMediaView(mediaView);
        adView.addView(baseView);
        // The wrapper is appended at the end of the original parent, so the view can move after
        // its former siblings.
        viewContainer.addView(adView);

    }

    /**
     * False until one of the Load methods has assigned adLoader.
     */
    public boolean IsLoading() {
        // Each Load call replaces adLoader, so this reports only the most recent request.
        return adLoader != null && adLoader.isLoading();
    }

    public void LoadAdvancedNativeAd() {
        adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new NativeAdFailureListener(this))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdManagerAdRequest.Builder().build());


    }

    public void LoadDefaultNativeAd(AndroidViewComponent view, int xTransform, int yTransform,
                                    int View2Width, int View2Height) {
        adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new DefaultNativeAdLoadedListener(this, view, View2Width, View2Height, xTransform, yTransform))
                .withAdListener(new DefaultNativeAdListener(this))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }

    public void LoadTemplateAd(AndroidViewComponent viewToTransform, String size, int xTransform,
                               int yTransform, int Width, String backgroundColor,
                               int Height) {
        // Unlike the other two loaders, this one attaches no AdListener and no NativeAdOptions.
        adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new TemplateNativeAdListener(this, size, xTransform, yTransform, Width,
                        backgroundColor, Height, viewToTransform) )
                .build();
        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }

    /**
     * These are fixed template names, and the size argument of LoadTemplateAd is passed on
     * unchanged to its listener.
     */
    public String MediumTemplate() {
        return "medium_template";
    }

    public String SmallTemplate() {
        return "small_template";
    }

    public void TemplateAdLoaded() {
        EventDispatcher.dispatchEvent(this, "TemplateAdLoaded");
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
