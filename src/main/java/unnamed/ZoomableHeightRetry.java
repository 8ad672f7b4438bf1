package unnamed;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ZoomableArrangement;

/**
 * Sizes a ZoomableArrangement's child again once the screen has a height.
 */
public class ZoomableHeightRetry implements Runnable {
    public final ZoomableArrangement arrangement;
    public final AndroidViewComponent component;
    public final int height;

    public ZoomableHeightRetry(ZoomableArrangement arrangement, AndroidViewComponent component, int height) {
        this.arrangement = arrangement;
        this.component = component;
        this.height = height;
    }

    @Override
    public void run() {
        // Unlike the width retry, no attempt count is passed, so height retries carry no count of
        // tries.
        arrangement.setChildHeight(component, height);
    }
}
