// Stand-in for a message of the AppLovin communicator.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
  private final String topic;

  public AppLovinCommunicatorMessage(String topic) {
    this.topic = topic;
  }

  public String getTopic() {
    return topic;
  }
}
