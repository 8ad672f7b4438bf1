package unnamed;

import com.google.appinventor.components.runtime.ZoomableArrangement;
import com.shopgun.android.zoomlayout.ZoomLayout;

/**
 * Reports the beginning, the steps and the end of a ZoomableArrangement's pan.
 */
public class ZoomablePanListener implements ZoomLayout.OnPanListener {
    public final ZoomableArrangement arrangement;

    public ZoomablePanListener(ZoomableArrangement arrangement) {
        this.arrangement = arrangement;
    }

    /**
     * Each callback maps one to one onto an event. The ZoomLayout is dropped, so events carry no
     * view.
     */
    @Override
    public void onPanBegin(ZoomLayout view) {
        arrangement.OnPanBegin();
    }

    @Override
    public void onPan(ZoomLayout view) {
        arrangement.OnPan();
    }

    @Override
    public void onPanEnd(ZoomLayout view) {
        arrangement.OnPanEnd();
    }
}
