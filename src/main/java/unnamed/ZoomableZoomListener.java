package unnamed;

import com.google.appinventor.components.runtime.ZoomableArrangement;
import com.shopgun.android.zoomlayout.ZoomLayout;

/**
 * Reports the beginning, the steps and the end of a ZoomableArrangement's zoom, with the scale.
 */
public class ZoomableZoomListener implements ZoomLayout.OnZoomListener {
    public final ZoomableArrangement arrangement;

    public ZoomableZoomListener(ZoomableArrangement arrangement) {
        this.arrangement = arrangement;
    }

    /**
     * The scale goes through unchanged at every stage. The ZoomLayout is dropped, so events don't
     * say which view zoomed.
     */
    @Override
    public void onZoomBegin(ZoomLayout view, float scale) {
        arrangement.OnZoomBegin(scale);
    }

    @Override
    public void onZoom(ZoomLayout view, float scale) {
        arrangement.OnZoom(scale);
    }

    @Override
    public void onZoomEnd(ZoomLayout view, float scale) {
        arrangement.OnZoomEnd(scale);
    }
}
