// Stand-in for the AppLovin communicator: delivers a published message to its topic's subscribers.
package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppLovinCommunicator {
  private static AppLovinCommunicator instance;

  private final Context context;
  private final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

  private AppLovinCommunicator(Context context) {
    this.context = context;
  }

  public static synchronized AppLovinCommunicator getInstance(Context context) {
    if (instance == null || instance.context != context.getApplicationContext()) {
      instance = new AppLovinCommunicator(context.getApplicationContext());
    }
    return instance;
  }

  public void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
    subscribers.computeIfAbsent(topic, t -> new ArrayList<>()).add(subscriber);
  }

  public void unsubscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
    subscribers.getOrDefault(topic, new ArrayList<>()).remove(subscriber);
  }

  public void publish(AppLovinCommunicatorMessage message) {
    for (AppLovinCommunicatorSubscriber subscriber
        : new ArrayList<>(subscribers.getOrDefault(message.getTopic(), new ArrayList<>()))) {
      subscriber.onMessageReceived(message);
    }
  }
}
