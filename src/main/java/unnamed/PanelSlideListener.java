package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.SlidingPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * Reports a SlidingPanelLayout's panel sliding and its state changes.
 */
public class PanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final SlidingPanelLayout layout;

    public PanelSlideListener(SlidingPanelLayout layout) {
        this.layout = layout;
    }

    /**
     * slideOffset is passed on unchanged.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        layout.PanelSlide(slideOffset);
    }

    /**
     * States reach StateChanged as their enum names, such as "EXPANDED".
     */
    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        layout.StateChanged(previousState.toString(), newState.toString());
    }
}
