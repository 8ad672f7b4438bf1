package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.google.appinventor.components.common.ComponentConstants;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.WidthRetryTask;
import unnamed.HeightRetryTask;
import unnamed.RevealListener;

/**
 * Container component whose view is frameLayout: child components go into linearLayout, and the
 * scratch overlay is added over them only by Create or ResetScratchView. The constructor never
 * attaches scratchView.
 */
public class ScratchView extends AndroidViewComponent implements Component, ComponentContainer {
    // main container of all results
    public FrameLayout frameLayout;
    // ScratchView component from the library
    public com.anupkumarpanwar.scratchview.ScratchView scratchView;
    // context of the container
    public Context context;
    // main components
    public ComponentContainer container;
    public android.widget.LinearLayout linearLayout;
    // properties
    public String overlayImage, tileMode;
    public int strokeWidth;
    public float autoRevealPercent;
    // children of scratch view
    public final ArrayList<AndroidViewComponent> children;
    // handler for delayed sync issues
    public final Handler handler = new Handler();

    public ScratchView(ComponentContainer container) {
        super(container);
        tileMode = "Clamp";
        overlayImage = "";
        strokeWidth = 6;
        autoRevealPercent = 70.0F;
        this.children = new ArrayList<>();
        this.container = container;
        this.context = container.$context();
        frameLayout = new FrameLayout(context);
        scratchView = new com.anupkumarpanwar.scratchview.ScratchView(context);
        // adding layout to frame layout
        linearLayout = new android.widget.LinearLayout(context);
        // Added first so that any scratchView added to frameLayout later is drawn on top of the
        // children.
        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // adding component to container
        container.$add(this);
        // adding listener
        scratchView.setRevealListener(new RevealListener(this, null));
    }

    /**Returns true if fully scratched, false if not*/
    public boolean IsRevealed() {
        return scratchView.isRevealed();
    }

    /**Width of the scratch path*/
    public void StrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        scratchView.setStrokeWidth(strokeWidth);
    }

    /**TileMode for the overlay bitmap, it can be clamp, repeat or mirror*/
    public String TileMode() {
        return tileMode;
    }

    /**TileMode for the overlay bitmap, it can be clamp, repeat or mirror*/
    public void TileMode(String tileMode) {
        this.tileMode = tileMode;
        // Matching ignores case. An unrecognised name is still stored in tileMode but leaves the
        // overlay's current tile mode unchanged.
        if (tileMode.equalsIgnoreCase("Clamp")) {
            scratchView.setTileMode("CLAMP");
        } else if (tileMode.equalsIgnoreCase("Repeat")) {
            scratchView.setTileMode("REPEAT");
        } else if (tileMode.equalsIgnoreCase("Mirror")) {
            scratchView.setTileMode("MIRROR");
        }
    }

    /**Scratch or Reveal the image*/
    public void RevealImage() {
        scratchView.reveal();
    }

    /**Image asset to be added to the scratch view*/
    public void OverlayImage(String overlayImage) {
        this.overlayImage = overlayImage;
        try {
            // If the asset cannot be loaded, the error is only logged and the previous overlay
            // bitmap stays. Either way the tile mode is applied again below.
            scratchView.setOverlayImage(MediaUtil.getBitmapDrawable(container.$form(), overlayImage).getBitmap());
        } catch (Exception e) {
            e.printStackTrace();
        }
        TileMode(tileMode);
    }

    /**Dispatches the RevealPercentChanged event*/
    public void RevealPercentChanged(float revealPercent) {
        EventDispatcher.dispatchEvent(this, "RevealPercentChanged", revealPercent);
    }

    /**Dispatches the ImageRevealed event*/
    public void ImageRevealed() {
        EventDispatcher.dispatchEvent(this, "ImageRevealed");
    }

    /**List of all children except ScratchView*/
    @Override
    public List<AndroidViewComponent> getChildren() {
        return children;
    }

    /**Returns percentage at which the scratch view should be considered as reveal*/
    public float AutoRevealPercent() {
        return autoRevealPercent;
    }

    /**Specifies percent at which scratch view should be considered as reveal*/
    public void AutoRevealPercent(float autoRevealPercent) {
        this.autoRevealPercent = autoRevealPercent;
    }

    /**Sets width and height of the overlay bitmap*/
    public void OverlaySize(int width, int height) {
        scratchView.setOverlaySize(width, height);
    }

    /**Resets scratch view and adds a fresh one*/
    public void ResetScratchView() {
        // Swaps in a new overlay view with its own listener. updateAppearance then pushes the
        // stored properties onto it so the new view keeps the current settings.
        removeFromParentForAndroidView(scratchView);
        scratchView = new com.anupkumarpanwar.scratchview.ScratchView(context);
        scratchView.setRevealListener(new RevealListener(this, null));
        frameLayout.addView(scratchView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        updateAppearance();
    }

    public void Create() {
        // Call once: adding the same scratchView a second time fails because a view can have only
        // one parent.
        frameLayout.addView(scratchView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TileMode(tileMode);
    }

    @Override
    public void $add(AndroidViewComponent component) {
        // Children wrap their content and stack in insertion order. The children list keeps the
        // same order.
        linearLayout.addView(component.getView(), new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
        children.add(component);
    }

    // sizing of child components, values of -1000 and below are percentages
    @Override
    public void setChildHeight(AndroidViewComponent component, int height) {
        int parentHeight = container.$form().Height();
        if (parentHeight == 0) {
            // The form has no height yet, so a retry task is posted for 100 ms later. This call
            // still goes on with the height it computes now.
            handler.postDelayed(new HeightRetryTask(this, component, height), 100L);
        }
        if (height <= ComponentConstants.LENGTH_PERCENT_TAG) {
            // Values at or below LENGTH_PERCENT_TAG encode a percent of the form height as
            // -(height + 1000). For example, -1050 is 50%, which is 400 px on an 800 px form.
            height = (parentHeight * -(height + 1000)) / 100;
        }
        component.setLastHeight(height);
        ViewUtil.setChildHeightForVerticalLayout(component.getView(), height);
    }

    @Override
    public void setChildWidth(AndroidViewComponent component, int width) {
        setChildWidth(component, width, 0);
    }

    public void setChildWidth(AndroidViewComponent component, int width, int retryCount) {
        int parentWidth = container.$form().Width();
        // Retries are posted only while retryCount is below 2. After that, a zero form width is
        // used as is.
        if (parentWidth == 0 && retryCount < 2) {
            handler.postDelayed(new WidthRetryTask(this, component, width, retryCount), 100L);
        }
        if (width <= ComponentConstants.LENGTH_PERCENT_TAG) {
            // Same percent encoding as heights. For example, -1025 on a 400 px wide form gives
            // 100.
            width = (parentWidth * -(width + 1000)) / 100;
        }
        component.setLastWidth(width);
        ViewUtil.setChildWidthForVerticalLayout(component.getView(), width);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public View getView() {
        return frameLayout;
    }

    /**
     * Reapplies every stored property to the current scratchView. Used after it is replaced.
     */
    public void updateAppearance() {
        AutoRevealPercent(autoRevealPercent);
        StrokeWidth(strokeWidth);
        OverlayImage(overlayImage);
        TileMode(tileMode);
    }
}
