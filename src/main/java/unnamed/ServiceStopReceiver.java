/*
 * One-shot broadcast receiver that stops a service when any broadcast reaches it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.SessionTracker;
import com.applovin.impl.sdk.n;

import java.util.Map;

public class ServiceStopReceiver implements AppLovinBroadcastManager.Receiver {
    public final Application application;
    public final Intent serviceIntent;
    public final n sdkImpl;

    public ServiceStopReceiver(SessionTracker sessionTracker, Application application, Intent serviceIntent, n sdkImpl) {
        this.application = application;
        this.serviceIntent = serviceIntent;
        this.sdkImpl = sdkImpl;
    }

    @Override
    public void onReceive(Context context, Intent intent, Map map) {
        this.application.stopService(this.serviceIntent);
        // Unregistering itself from the manager that sdkImpl.al() returns keeps later broadcasts
        // from running the stop again.
        this.sdkImpl.al().unregisterReceiver(this);
    }
}
