// Stand-in for the ad event reporter of the AppLovin SDK.
package com.applovin.impl.sdk;

import android.util.Log;

public class AdEvents {
  public void a(String network, String event, Object ad) {
    Log.i("AppLovinSdk", network + ": " + event + " " + ad);
  }
}
