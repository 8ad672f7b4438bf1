package unnamed;

import com.google.appinventor.components.runtime.ZoomableArrangement;
import com.shopgun.android.zoomlayout.ZoomLayout;

/**
 * Reports a double tap on a ZoomableArrangement as OnDoubleTap.
 */
public class ZoomableDoubleTapListener implements ZoomLayout.OnDoubleTapListener {
    public final ZoomableArrangement arrangement;

    public ZoomableDoubleTapListener(ZoomableArrangement arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public boolean onDoubleTap(ZoomLayout view, ZoomLayout.TapInfo info) {
        arrangement.OnDoubleTap(info.toString());
        // Returns true to mark the double tap handled. The event gets the tap info as its toString
        // text.
        return true;
    }
}
