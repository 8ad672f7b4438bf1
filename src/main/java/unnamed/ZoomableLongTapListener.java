package unnamed;

import com.google.appinventor.components.runtime.ZoomableArrangement;
import com.shopgun.android.zoomlayout.ZoomLayout;

/**
 * Reports a long press on a ZoomableArrangement as LongClicked.
 */
public class ZoomableLongTapListener implements ZoomLayout.OnLongTapListener {
    public final ZoomableArrangement arrangement;

    public ZoomableLongTapListener(ZoomableArrangement arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public void onLongTap(ZoomLayout view, ZoomLayout.TapInfo info) {
        // LongClicked gets the tap info as toString text. This callback has no return value to
        // consume the press.
        arrangement.LongClicked(info.toString());
    }
}
