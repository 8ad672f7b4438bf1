// Stand-in for the AppLovin SDK's creative id callback.
package com.applovin.impl.sdk;

public interface e$a {
  void onCreativeIdGenerated(String creativeId, String extraData);
}
