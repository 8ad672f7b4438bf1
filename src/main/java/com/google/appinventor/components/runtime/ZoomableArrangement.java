/*
 * Acts as a container whose children sit inside a ZoomLayout, so they are zoomed and panned
 * together as one surface. Children arrive through $add, which places their views in the zoom
 * layout and records them in the list that getChildren returns. The constructor attaches six
 * listener objects, each constructed with this instance, and the event methods here dispatch
 * component events. Child width and height requests are resolved against the form's size,
 * converting percent values and posting delayed retries while the form still reports zero.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentConstants;
import com.google.appinventor.components.runtime.util.ViewUtil;
import com.shopgun.android.zoomlayout.ZoomLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ZoomableDoubleTapListener;
import unnamed.ZoomableTapListener;
import unnamed.ZoomableLongTapListener;
import unnamed.ZoomableTouchListener;
import unnamed.ZoomableZoomListener;
import unnamed.ZoomablePanListener;
import unnamed.ZoomableWidthRetry;
import unnamed.ZoomableHeightRetry;

public class ZoomableArrangement extends AndroidViewComponent implements Component, ComponentContainer {

    public final int orientation;
    public final Activity activity;
    /**
     * The single view of this component; every child view is added into it.
     */
    public ZoomLayout zoomLayout;
    /**
     * Holds the same components whose views $add put into the zoom layout, in insertion order.
     */
    public final List children = new ArrayList();
    /**
     * Bound to the looper of the constructing thread; the width and height retries are posted to
     * it.
     */
    public final Handler handler = new Handler();

    public ZoomableArrangement(ComponentContainer container){
        super(container.$form());
        orientation = ComponentConstants.LAYOUT_ORIENTATION_HORIZONTAL;
        // Returned by $context() to anything that uses this arrangement as its container.
        activity = container.$context();
        zoomLayout = new ZoomLayout(activity);
        container.$add(this);
        // Zoom is switched on by default, while the other ZoomLayout settings keep the library
        // defaults.
        AllowZoom(true);
        zoomLayout.addOnDoubleTapListener(new ZoomableDoubleTapListener(this));
        zoomLayout.addOnTapListener(new ZoomableTapListener(this));
        zoomLayout.addOnLongTapListener(new ZoomableLongTapListener(this));
        zoomLayout.addOnTouchListener(new ZoomableTouchListener(this));
        zoomLayout.addOnZoomListener(new ZoomableZoomListener(this));
        zoomLayout.addOnPanListener(new ZoomablePanListener(this));
    }

    @SimpleFunction
    public void AllowOverScale(boolean isAllow)
    {
        zoomLayout.setAllowOverScale(isAllow);
    }

    @SimpleFunction
    public boolean AllowOverScale()
    {
        return zoomLayout.isAllowOverScale();
    }

    @SimpleFunction
    public void AllowParentInterceptOnEdge(boolean isAllow)
    {
        zoomLayout.setAllowParentInterceptOnEdge(isAllow);
    }

    @SimpleFunction
    public boolean AllowParentInterceptOnEdge()
    {
        return zoomLayout.isAllowParentInterceptOnEdge();
    }

    @SimpleFunction
    public void AllowParentInterceptOnScaled(boolean isAllow)
    {
        zoomLayout.setAllowParentInterceptOnScaled(isAllow);
    }

    @SimpleFunction
    public boolean AllowParentInterceptOnScaled()
    {
        return zoomLayout.isAllowParentInterceptOnScaled();
    }

    @SimpleFunction
    public void AllowZoom(boolean isAllow)
    {
        zoomLayout.setAllowZoom(isAllow);
    }

    @SimpleFunction
    public boolean AllowZoom()
    {
        return zoomLayout.isAllowZoom();
    }

    @SimpleEvent
    public void Clicked(String str)
    {
        EventDispatcher.dispatchEvent(this, "Clicked", str);
    }

    @SimpleFunction
    public float GetPositionX()
    {
        return zoomLayout.getPosX();
    }

    @SimpleFunction
    public float GetPositionY()
    {
        return zoomLayout.getPosY();
    }

    @SimpleFunction
    public float GetScale()
    {
        return zoomLayout.getScale();
    }

    @SimpleFunction
    public boolean IsScaled()
    {
        return zoomLayout.isScaled();
    }

    @SimpleFunction
    public boolean IsScaling()
    {
        return zoomLayout.isScaling();
    }

    @SimpleFunction
    public boolean IsTranslating()
    {
        return zoomLayout.isTranslating();
    }

    @SimpleEvent
    public void LongClicked(String str)
    {
        EventDispatcher.dispatchEvent(this, "LongClicked", str);
    }

    @SimpleFunction
    public float MaxScale()
    {
        return zoomLayout.getMaxScale();
    }

    @SimpleProperty
    public void MaxScale(float scale)
    {
        zoomLayout.setMaxScale(scale);
    }

    @SimpleFunction
    public float MinScale()
    {
        return zoomLayout.getMinScale();
    }

    @SimpleProperty
    public void MinScale(float scale)
    {
        zoomLayout.setMinScale(scale);
    }

    @SimpleEvent
    public void OnDoubleTap(String str)
    {
        EventDispatcher.dispatchEvent(this, "OnDoubleTap", str);
    }

    @SimpleEvent
    public void OnPan()
    {
        EventDispatcher.dispatchEvent(this, "OnPan");
    }

    @SimpleEvent
    public void OnPanBegin()
    {
        EventDispatcher.dispatchEvent(this, "OnPanBegin");
    }

    @SimpleEvent
    public void OnPanEnd()
    {
        EventDispatcher.dispatchEvent(this, "OnPanEnd");
    }

    @SimpleEvent
    public void OnTouch(String str)
    {
        EventDispatcher.dispatchEvent(this, "OnTouch", str);
    }

    @SimpleEvent
    public void OnZoom(float scale)
    {
        EventDispatcher.dispatchEvent(this, "OnZoom", scale);
    }

    @SimpleEvent
    public void OnZoomBegin(float scale)
    {
        EventDispatcher.dispatchEvent(this, "OnZoomBegin", scale);
    }

    @SimpleEvent
    public void OnZoomEnd(float scale)
    {
        EventDispatcher.dispatchEvent(this, "OnZoomEnd", scale);
    }

    @SimpleFunction
    public void SetScale(float scale, boolean animate)
    {
        zoomLayout.setScale(scale, animate);
    }

    @SimpleFunction
    public int ZoomDuration()
    {
        return zoomLayout.getZoomDuration();
    }

    @SimpleFunction
    public void ZoomDuration(int millis)
    {
        zoomLayout.setZoomDuration(millis);
    }

    @Override
    public Activity $context() {
        return activity;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        // Every child gets WRAP_CONTENT LinearLayout parameters, which setChildWidth and
        // setChildHeight can later override.
        zoomLayout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        children.add(component);
    }

    @Override
    public void setChildWidth(AndroidViewComponent component, int width) {
        // Starts the width request with a try count of 0.
        setChildWidth(component, width, 0);
    }

    public void setChildWidth(final AndroidViewComponent component, int width, final int tries) {
        // Percent widths are measured against the form's width, not this arrangement's.
        final int parentWidth = container.$form().Width();
        // While the form reports width 0, a retry is posted after 100 ms with the current try
        // count, but only for counts 0 and 1. The current call still goes on and applies a size
        // worked out from the zero width.
        if (parentWidth == 0 && tries < 2) {
            handler.postDelayed(new ZoomableWidthRetry(this, component, width, tries), 100);
        }

        // A request of -1050 gives percent -50, and on a form 720 wide the width becomes 50 × 720
        // / 100 = 360.
        if (width <= ComponentConstants.LENGTH_PERCENT_TAG) {
            int percent = width + 1000;
            width = (-percent * parentWidth) / 100;
        }
        // The resolved pixel value, not the encoded percent, is stored as the component's last
        // width.
        component.setLastWidth(width);
        ViewUtil.setChildWidthForVerticalLayout(component.getView(), width);
    }

    @Override
    public void setChildHeight(AndroidViewComponent component, int height) {
        final int parentHeight = container.$form().Height();
        // Unlike the width path, no try count is passed, and a retry is posted on every call that
        // sees height 0.
        if (parentHeight == 0) {
            handler.postDelayed(new ZoomableHeightRetry(this, component, height), 100);
        }

        // Uses the same percent encoding as widths, resolved against the form's height.
        if (height <= ComponentConstants.LENGTH_PERCENT_TAG) {
            int percent = height + 1000;
            height = (-percent *parentHeight) / 100;
        }
        component.setLastHeight(height);
        ViewUtil.setChildHeightForVerticalLayout(component.getView(), height);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public List getChildren() {
        // Returns the live list, not a copy.
        return children;
    }

    @Override
    public View getView() {
        return zoomLayout;
    }
}
