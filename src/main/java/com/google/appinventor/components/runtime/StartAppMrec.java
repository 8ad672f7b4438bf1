/*
 * Wraps a StartApp medium-rectangle ad as a visible component that follows the same pattern as the
 * cover component. The constructor makes a LinearLayout that fills its parent, serves it as the
 * view and registers with the container. LoadAd builds a new Mrec with an MrecAdListener given
 * this component and starts loading, after which ShowHiddenAd and HideAd act on that Mrec. The
 * event methods forward to EventDispatcher without changing state.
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
import com.startapp.sdk.ads.banner.Mrec;

import unnamed.MrecAdListener;

@DesignerComponent(version = 0, description = "", category = ComponentCategory.MONETISATION,
        nonVisible = false, iconName = "")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public class StartAppMrec extends AndroidViewComponent {

    public final android.widget.LinearLayout layout;
    public final Context context;
    /**
     * Null until LoadAd runs; each LoadAd swaps in a new Mrec, and earlier ones are no longer
     * reachable from this component.
     */
    public Mrec mrec;

    public StartAppMrec(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        // Both dimensions fill the parent, so the ad area takes whatever space the arrangement
        // gives it.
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
        // A new Mrec and listener are made per call, so calling LoadAd twice starts two separate
        // loads.
        mrec = new Mrec(context, new MrecAdListener(this));
        mrec.loadAd();
    }

    @SimpleFunction(description = "")
    public void ShowHiddenAd() {
        // mrec is null until LoadAd runs; calling this first does nothing.
        if (mrec != null) {
            mrec.showBanner();
        }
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

    @SimpleFunction(description = "")
    public void HideAd() {
        // Does nothing before LoadAd, as ShowHiddenAd does.
        if (mrec != null) {
            mrec.hideBanner();
        }
    }

    @Override
    @SimpleProperty(description = "")
    public int Width() {
        // The layout's measured width in pixels, 0 until Android has laid the view out.
        return getView().getWidth();
    }

    @Override
    @SimpleProperty(description = "")
    public void Width(int width) {
        // The container applies the width; this component keeps no copy of it.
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


}
