package unnamed;

import android.app.Activity;

/**
 * Runnable that defers the manager call with the given activity and a null second argument.
 */
public class ConsentFlowTask implements Runnable {
    public final com.applovin.impl.sdk.m consentFlowManager;
    public final Activity activity;

    public ConsentFlowTask(com.applovin.impl.sdk.m consentFlowManager, Activity activity) {
        this.consentFlowManager = consentFlowManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing happens at construction. The call is made each time run is invoked.
        consentFlowManager.a(activity, null);
    }
}
