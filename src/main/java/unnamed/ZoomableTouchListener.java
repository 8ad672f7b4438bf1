package unnamed;

import com.google.appinventor.components.runtime.ZoomableArrangement;
import com.shopgun.android.zoomlayout.ZoomLayout;

/**
 * Reports a touch on a ZoomableArrangement as OnTouch.
 */
public class ZoomableTouchListener implements ZoomLayout.OnTouchListener {
    public final ZoomableArrangement arrangement;

    public ZoomableTouchListener(ZoomableArrangement arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public boolean onTouch(ZoomLayout view, int action, ZoomLayout.TapInfo info) {
        arrangement.OnTouch(info.toString());
        // Unlike the tap listeners, this returns false, leaving the touch unconsumed. The action
        // code is not passed on.
        return false;
    }
}
