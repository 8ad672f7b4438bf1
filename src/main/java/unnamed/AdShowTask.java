package unnamed;

import android.app.Activity;

/**
 * Runnable that defers the manager call with the given activity and a null second argument.
 */
public class AdShowTask implements Runnable {
    public final com.applovin.impl.sdk.m sdkManager;
    public final Activity activity;

    public AdShowTask(com.applovin.impl.sdk.m sdkManager, Activity activity) {
        this.sdkManager = sdkManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        sdkManager.a(activity, null);
    }
}
