/*
 * Resets the controller's timing state: b_8 becomes -1 and c_7 takes the current monotonic clock
 * reading.
 */
package unnamed;

import android.os.SystemClock;

public class TimerResetTask implements Runnable {
    public final com.applovin.impl.adview.activity.b.f controller;

    @Override
    public void run() {
        controller.b_8 = -1L;
        // elapsedRealtime counts since boot and includes deep sleep.
        controller.c_7 = SystemClock.elapsedRealtime();
    }

    public TimerResetTask(com.applovin.impl.adview.activity.b.f controller) {
        this.controller = controller;
    }
}
