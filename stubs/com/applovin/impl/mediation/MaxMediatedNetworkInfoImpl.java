// Stand-in for the AppLovin MAX mediated network info.
package com.applovin.impl.mediation;

public class MaxMediatedNetworkInfoImpl {
  public final String name;

  public MaxMediatedNetworkInfoImpl(String name) {
    this.name = name;
  }
}
