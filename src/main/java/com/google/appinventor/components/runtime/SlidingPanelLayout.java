package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import unnamed.PanelSlideListener;

/**
 * Non-visible component that builds a SlidingUpPanelLayout and places it into another component's
 * view through AddComponents.
 */
public class SlidingPanelLayout extends AndroidNonvisibleComponent implements Component {

    public final SlidingUpPanelLayout slidingPanel;

    /**
     * Cached setting. Gravity() returns this field, not the panel's state, and it stays 0 until
     * Gravity(int) is called.
     */
    public int gravity;

    /**
     * Cached so that ParallaxOffset() can return the last value set. It starts at 0.
     */
    public int parallaxOffset;

    public SlidingPanelLayout(ComponentContainer container) {
        super(container.$form());
        slidingPanel = new SlidingUpPanelLayout(form);

        // adding panel slider transition listener
        slidingPanel.addPanelSlideListener(new PanelSlideListener(this));
    }

    /**
     * Fired when panel slides
     *
     * @param slideOffset float value between 0f and 1f, 1f means the panel is opened while 0f means panel is closed
     */
    public void PanelSlide(float slideOffset) {

        // slideOffset runs from 0 (closed) to 1 (fully open).
        EventDispatcher.dispatchEvent(this, "PanelSlide", slideOffset);
    }

    /**
     * Get / set the maximum distance that the page can be scrolled towards the thumb of the panel
     *
     * @return the maximum distance in pixels
     */
    public int ParallaxOffset() {
        return parallaxOffset;
    }

    /**
     * Get / set the maximum distance that the page can be scrolled towards the thumb of the panel
     *
     * @param offset Sets the maximum distance that the page can be scrolled towards the thumb of the panel
     */
    public void ParallaxOffset(int offset) {
        parallaxOffset = offset;
        slidingPanel.setParallaxOffset(offset);
    }

    /**
     * Getter for minimum velocity
     *
     * @return minVelocity int The minimum fling velocity to trigger opening and closing of the panel
     */
    public int MinFlingVelocity() {

        return slidingPanel.getMinFlingVelocity();
    }

    /**
     * Sets the minimum fling velocity of the sliding panel
     *
     * @param minFlingVelocity int velocity in pixels
     */
    public void MinFlingVelocity(int minFlingVelocity) {

        slidingPanel.setMinFlingVelocity(minFlingVelocity);
    }

    /**
     * Returns the height of the shadow in dp
     *
     * @return int the height of the shadow in dp
     */
    public int ShadowHeight() {

        return slidingPanel.getShadowHeight();
    }

    /**
     * Sets the height of the shadow either above or bellow the panel
     *
     * @param height int in dp
     */
    public void ShadowHeight(int height) {
        slidingPanel.setShadowHeight(height);
    }

    /**
     * The resting height of the sliding panel.
     * Note: this is the resting height of the collapsed panel.
     *
     * @return int the height in pixels
     */
    public int PanelHeight() {

        return slidingPanel.getPanelHeight();
    }


    /**
     * Sets the panel height of the sliding panel.
     *
     * @param height int The resting height of the sliding panel.
     */
    public void PanelHeight(int height) {

        slidingPanel.setPanelHeight(height);
    }

    /**
     * Gets the color of the scrim (the dimmed effect over the back component) that is used when sliding panel is fully opened.
     *
     * @return int the color of the scrim
     */
    public int CoveredFadeColor() {

        return slidingPanel.getCoveredFadeColor();
    }

    /**
     * Sets the color of the scrim (the dimmed effect over the back component) that is used when sliding panel is fully opened.
     *
     * @param coveredFadeColor int The color of the scrim (the dimmed effect over the back component) that is used when sliding panel is fully opened.
     */
    public void CoveredFadeColor(int coveredFadeColor) {

        slidingPanel.setCoveredFadeColor(coveredFadeColor);
    }


    /**
     * The panel layout takes exactly two children: main content at index 0 and the sliding panel
     * at index 1. Swapping them swaps their roles. Call once, because the panel is added to the
     * container each time. The container's view must be a ViewGroup.
     */
    public void AddComponents(AndroidViewComponent container, AndroidViewComponent mainComponent
            , AndroidViewComponent panelComponent) {
        // linking child views together
        slidingPanel.addView(mainComponent.removeParentButChild(), 0);
        slidingPanel.addView(panelComponent.removeParentButChild(), 1);

        ((ViewGroup) container.getView()).addView(slidingPanel);
    }

    public boolean Clickable() {
        return slidingPanel.isTouchEnabled();
    }

    public void Clickable(boolean touchEnabled) {
        slidingPanel.setTouchEnabled(touchEnabled);
    }

    public void StateChanged(String previousState, String newState) {
        EventDispatcher.dispatchEvent(this, "StateChanged", previousState, newState);
    }

    public int GravityBottom() {
        return Gravity.BOTTOM;
    }

    public int GravityTop() {
        return Gravity.TOP;
    }

    /**
     * Pass GravityTop or GravityBottom. The field is stored before the panel call, so it keeps the
     * value even if the panel rejects it.
     */
    public void Gravity(int gravity) {
        this.gravity = gravity;
        this.slidingPanel.setGravity(gravity);
    }

    public int Gravity() {
        return gravity;
    }
}
