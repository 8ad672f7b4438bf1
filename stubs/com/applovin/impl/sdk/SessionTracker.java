// Stand-in for the AppLovin SDK's session tracker: while the app is in the foreground the SDK's
// session service runs; the SDK's broadcast that the app went to the background stops it.
package com.applovin.impl.sdk;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.ServiceStopReceiver;

public class SessionTracker implements LifecycleObserver {
  /** The SDK's broadcast when the app goes to the background. */
  public static final String APP_PAUSED = "com.applovin.app_paused";

  private final n sdk;

  public SessionTracker(n sdk) {
    this.sdk = sdk;
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    Application application = (Application) sdk.O();
    Intent service = new Intent(application, SessionService.class);
    application.startService(service);
    sdk.al().registerReceiver(new ServiceStopReceiver(this, application, service, sdk),
        new IntentFilter(APP_PAUSED));
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    sdk.al().sendBroadcast(new Intent(APP_PAUSED), null);
  }
}
