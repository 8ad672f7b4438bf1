// Stand-in for Meta Audience Network's initialisation: nothing to start here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
  private AudienceNetworkAds() {
  }

  public static void initialize(Context context) {
  }
}
