// Stand-in for the AppLovin MAX ad formats.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
  public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50, true);
  public static final MaxAdFormat MREC = new MaxAdFormat(300, 250, true);
  public static final MaxAdFormat NATIVE = new MaxAdFormat(0, 0, false);
  public static final MaxAdFormat APP_OPEN = new MaxAdFormat(0, 0, false);

  private final AppLovinSdkUtils.Size size;
  private final boolean adViewAd;

  private MaxAdFormat(int width, int height, boolean adViewAd) {
    this.size = new AppLovinSdkUtils.Size(width, height);
    this.adViewAd = adViewAd;
  }

  /** Whether the format shows in an ad view (banner, MREC) rather than full screen. */
  public boolean isAdViewAd() {
    return adViewAd;
  }

  public AppLovinSdkUtils.Size getSize() {
    return size;
  }
}
