// Stand-in for the AppLovin SDK's configuration: the country is the device's.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkConfiguration {
  private final Context context;

  AppLovinSdkConfiguration(Context context) {
    this.context = context;
  }

  /**
   * Reads the device locale here; AppLovin's gives the country its servers found.
   */
  public String getCountryCode() {
    return context.getResources().getConfiguration().getLocales().get(0).getCountry();
  }
}
