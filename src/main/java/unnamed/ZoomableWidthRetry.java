package unnamed;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ZoomableArrangement;

/**
 * Sizes a ZoomableArrangement's child again once the screen has a width.
 */
public class ZoomableWidthRetry implements Runnable {
    public final ZoomableArrangement arrangement;
    public final AndroidViewComponent component;
    public final int width;
    public final int tries;

    public ZoomableWidthRetry(ZoomableArrangement arrangement, AndroidViewComponent component, int width, int tries) {
        this.arrangement = arrangement;
        this.component = component;
        this.width = width;
        this.tries = tries;
    }

    @Override
    public void run() {
        // Each retry carries one more attempt than the one that scheduled it: tries 0 asks again
        // with 1.
        arrangement.setChildWidth(component, width, tries + 1);
    }
}
