// Stand-in for an ad served through AppLovin MAX: it comes from the SDK's live network and earns
// nothing.
package com.applovin.mediation;

public class MaxAd {
  private final String networkName;
  private final com.applovin.mediation.nativeAds.MaxNativeAd nativeAd =
      new com.applovin.mediation.nativeAds.MaxNativeAd();

  public MaxAd(String networkName) {
    this.networkName = networkName;
  }

  public double getRevenue() {
    return 0;
  }

  /**
   * Fixed here; MAX varies this per ad.
   */
  public String getRevenuePrecision() {
    return "exact";
  }

  public String getNetworkName() {
    return networkName;
  }

  public com.applovin.mediation.nativeAds.MaxNativeAd getNativeAd() {
    return nativeAd;
  }

  /** No placement is set on these ads. */
  public String getPlacement() {
    return null;
  }
}
