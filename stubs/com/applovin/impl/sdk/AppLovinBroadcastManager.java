// Stand-in for the AppLovin SDK's broadcast manager: it hands the SDK's broadcasts to the
// receivers registered for their action.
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

  private final Context context;
  private final List<ReceiverRegistration> registrations = new ArrayList<>();

  public AppLovinBroadcastManager(Context context) {
    this.context = context;
  }

  public void registerReceiver(Receiver receiver, IntentFilter filter) {
    ReceiverRegistration registration = new ReceiverRegistration(filter, receiver);
    registration.registered = true;
    registrations.add(registration);
  }

  public void unregisterReceiver(Receiver receiver) {
    for (ReceiverRegistration registration : registrations) {
      // A receiver taken off while a broadcast is handed out gets it no more.
      registration.registered &= registration.receiver != receiver;
    }
    registrations.removeIf(registration -> !registration.registered);
  }

  public void sendBroadcast(Intent intent, Map extras) {
    for (ReceiverRegistration registration : new ArrayList<>(registrations)) {
      if (registration.registered && registration.intentFilter.matchAction(intent.getAction())) {
        registration.receiver.onReceive(context, intent, extras);
      }
    }
  }
}
