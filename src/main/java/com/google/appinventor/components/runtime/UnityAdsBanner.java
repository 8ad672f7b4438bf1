/*
 * Shows Unity Ads banners inside a visible component whose view is a full-width LinearLayout.
 * Initialize makes this object the banner listener before starting the SDK, and LoadAd asks for a
 * banner for a placement. The SDK's banner callbacks then drive the component: a loaded banner
 * view replaces what the layout held and raises AdLoaded, clicks raise AdClicked, hides raise
 * AdHide and errors raise UnableToLoadAd. HideAd destroys the banner through the SDK.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import unnamed.UnityBannerInitListener;

@DesignerComponent(version = 0, description = "", category = ComponentCategory.MONETISATION,
        nonVisible = false, iconName = "")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public class UnityAdsBanner extends AndroidViewComponent implements IUnityBannerListener {

    /**
     * Holds at most one banner view, because each loaded banner replaces the previous one.
     */
    public android.widget.LinearLayout ll;
    public final Context context;

    public UnityAdsBanner(ComponentContainer container) {
        super(container.$form());
        ll = new android.widget.LinearLayout(container.$context());

        context = container.$context();

        // Height wraps the content, so the layout grows to the banner's height instead of filling
        // the parent.
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(params);
        container.$add(this);
    }

    @Override
    public View getView() {
        return ll;
    }


    @SimpleFunction(description = "")
    public void Initialize(String Id, boolean testMode) {
        // Set before initialization so the banner callbacks that follow a LoadAd reach this
        // object.
        UnityBanners.setBannerListener(this);
        UnityAds.initialize(context, Id, testMode, new UnityBannerInitListener(this));
    }

    @SimpleFunction(description = "")
    public void LoadAd(String placementId) {
        // Relies on the listener that Initialize set, since only that callback places the loaded
        // banner into the layout.
        UnityBanners.loadBanner((Activity) context, placementId);

    }

    @SimpleFunction(description = "")
    public void HideAd() {
        // Destroys the banner through the SDK rather than changing the layout's visibility.
        UnityBanners.destroy();
    }

    @Override
    @SimpleProperty(description = "")
    public int Width() {
        // The layout's measured width in pixels, 0 before Android lays it out.
        return getView().getWidth();
    }

    @Override
    @SimpleProperty(description = "")
    public void Width(int width) {
        super.container.setChildWidth(this, width);
    }

    @Override
    @SimpleProperty(description = "")
    public int Height() {
        return getView().getHeight();
    }

    @Override
    @SimpleProperty(description = "")
    public void Height(int height) {
        super.container.setChildHeight(this, height);
    }

    @SimpleEvent(description = "")
    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    @SimpleEvent(description = "")
    public void UnableToLoadAd(String message) {
        EventDispatcher.dispatchEvent(this, "UnableToLoadAd", message);
    }

    @SimpleEvent(description = "")
    public void AdClicked() {
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    @SimpleEvent(description = "")
    public void AdHide() {
        EventDispatcher.dispatchEvent(this, "AdHide");
    }

    @Override
    public void onUnityBannerLoaded(String placementId, View view) {
        // Clearing first keeps a single banner in the layout when a later load delivers a new
        // view.
        ll.removeAllViews();
        ll.addView(view);
        AdLoaded();
    }

    /**
     * Unload and show callbacks are ignored; no event is raised for them.
     */
    @Override
    public void onUnityBannerUnloaded(String placementId) {

    }

    @Override
    public void onUnityBannerShow(String placementId) {

    }

    @Override
    public void onUnityBannerClick(String placementId) {
        AdClicked();

    }

    @Override
    public void onUnityBannerHide(String placementId) {
        AdHide();

    }

    /**
     * Errors reach the app only as a message; the placement is not passed on.
     */
    @Override
    public void onUnityBannerError(String message) {
        UnableToLoadAd(message);
    }
}
