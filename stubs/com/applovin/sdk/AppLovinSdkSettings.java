// Stand-in for the AppLovin SDK's settings.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
  private boolean muted;

  public AppLovinSdkSettings(Context context) {
  }

  /**
   * Stored but never read here, unlike AppLovin's, which mutes video ads.
   */
  public void setMuted(boolean muted) {
    this.muted = muted;
  }
}
