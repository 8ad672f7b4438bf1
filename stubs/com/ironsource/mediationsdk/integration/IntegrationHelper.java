// Stand-in for ironSource's integration check: logs what the stand-in offers.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public final class IntegrationHelper {
  private IntegrationHelper() {
  }

  public static void validateIntegration(Activity activity) {
    Log.i("IntegrationHelper", "ironSource stand-in: no ad network adapters to verify");
  }
}
