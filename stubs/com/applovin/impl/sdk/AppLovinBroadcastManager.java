// Stand-in for the AppLovin SDK's broadcast manager.
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ReceiverRegistration;

public class AppLovinBroadcastManager {
  public interface Receiver {
    void onReceive(Context context, Intent intent, Map extras);
  }

  private final List<ReceiverRegistration> registrations = new ArrayList<>();

  public void registerReceiver(Receiver receiver, IntentFilter filter) {
    ReceiverRegistration registration = new ReceiverRegistration(filter, receiver);
    registration.registered = true;
    registrations.add(registration);
  }

  public void unregisterReceiver(Receiver receiver) {
    registrations.removeIf(registration -> registration.receiver == receiver);
  }
}
