package unnamed;

import com.google.appinventor.components.runtime.ZoomableArrangement;
import com.shopgun.android.zoomlayout.ZoomLayout;

/**
 * Reports a tap on a ZoomableArrangement as Clicked.
 */
public class ZoomableTapListener implements ZoomLayout.OnTapListener {
    public final ZoomableArrangement arrangement;

    public ZoomableTapListener(ZoomableArrangement arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public boolean onTap(ZoomLayout view, ZoomLayout.TapInfo info) {
        arrangement.Clicked(info.toString());
        // Returns true to mark the tap handled. Clicked receives the tap info as its toString
        // text.
        return true;
    }
}
