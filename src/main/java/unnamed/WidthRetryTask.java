package unnamed;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ScratchView;

public class WidthRetryTask implements Runnable {
    public final ScratchView scratchView;
    public final AndroidViewComponent component;
    public final int width;
    public final int retryCount;

    public WidthRetryTask(ScratchView scratchView, AndroidViewComponent component, int width, int retryCount) {
        this.scratchView = scratchView;
        this.component = component;
        this.width = width;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        // Each retry carries one more than the task that scheduled it: retryCount 2 asks again
        // with 3.
        scratchView.setChildWidth(component, width, retryCount + 1);
    }
}
