// Stand-in for a native ad's assets in AppLovin MAX: the stand-in's ads don't expire.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
  public boolean isExpired() {
    return false;
  }
}
