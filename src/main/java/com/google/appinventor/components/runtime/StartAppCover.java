/*
 * Wraps a StartApp cover ad as a visible component. The constructor builds an empty LinearLayout
 * that fills its parent, which getView returns, and registers the component with its container.
 * LoadAd creates a fresh Cover with a CoverAdListener given this component and starts loading it.
 * ShowHiddenAd and HideAd then act on that Cover, and the three event methods only forward to
 * EventDispatcher under their own names.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.startapp.sdk.ads.banner.Cover;

import unnamed.CoverAdListener;

@DesignerComponent(version = 0, description = "", category = ComponentCategory.MONETISATION,
        nonVisible = false, iconName = "")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public class StartAppCover extends AndroidViewComponent {

    public final android.widget.LinearLayout layout;
    public final Context context;
    /**
     * Written only by LoadAd, and each call replaces it with a new Cover, so ShowHiddenAd and
     * HideAd always act on the most recent one.
     */
    public Cover banner;

    public StartAppCover(ComponentContainer container) {
        super(container.$form());
        context = container.$context();

        // The layout holds no children until CoverAdListener puts a received ad in it; it takes
        // space in the arrangement, and the width and height properties read and write its size.
        layout = new android.widget.LinearLayout(context);
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);

        container.$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }

    @SimpleFunction(description = "")
    public void LoadAd() {
        // Every call builds a new Cover and listener rather than reusing the previous pair, then
        // asks the SDK to load.
        banner = new Cover(context, new CoverAdListener(this));
        banner.loadAd();
    }

    @SimpleFunction(description = "")
    public void ShowHiddenAd() {
        // banner stays null until LoadAd has run, so calling this first does nothing.
        if (banner != null) {
            banner.showBanner();
        }
    }

    @Override
    @SimpleProperty(description = "")
    public int Width() {
        // Reports the layout's width in pixels as Android last measured it, which is 0 before the
        // view is laid out, not the value last passed to the setter.
        return getView().getWidth();
    }

    @Override
    @SimpleProperty(description = "")
    public void Width(int width) {
        // Leaves sizing to the container instead of changing the layout's params directly.
        container.setChildWidth(this, width);
    }

    @Override
    @SimpleProperty(description = "")
    public int Height() {
        return getView().getHeight();
    }

    @Override
    @SimpleProperty(description = "")
    public void Height(int height) {
        container.setChildHeight(this, height);
    }

    @SimpleEvent(description = "")
    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    @SimpleEvent(description = "")
    public void AdFailedToLoad() {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad");
    }

    @SimpleEvent(description = "")
    public void AdClicked() {
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    /**
     * Like ShowHiddenAd, this does nothing until LoadAd has set banner.
     */
    @SimpleFunction(description = "")
    public void HideAd() {
        if (banner != null) {
            banner.hideBanner();
        }
    }
}
