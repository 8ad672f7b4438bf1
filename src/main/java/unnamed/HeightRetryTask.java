package unnamed;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ScratchView;

/**
 * Applies a captured height to one ScratchView child when run, so the call can be posted for
 * later.
 */
public class HeightRetryTask implements Runnable {
    public final ScratchView scratchView;
    public final AndroidViewComponent component;
    public final int height;

    public HeightRetryTask(ScratchView scratchView, AndroidViewComponent component, int height) {
        this.scratchView = scratchView;
        this.component = component;
        this.height = height;
    }

    @Override
    public void run() {
        scratchView.setChildHeight(component, height);
    }
}
