// Stand-in for the answer of a network in an AppLovin MAX waterfall.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;

public class MaxNetworkResponseInfoImpl implements MaxNetworkResponseInfo {
  public final AdLoadState adLoadState;
  public final Object credentials;
  public final MaxMediatedNetworkInfoImpl network;
  public final long latencyMillis;
  public final MaxError error;

  public MaxNetworkResponseInfoImpl(AdLoadState adLoadState, Object credentials,
      MaxMediatedNetworkInfoImpl network, long latencyMillis, MaxError error) {
    this.adLoadState = adLoadState;
    this.credentials = credentials;
    this.network = network;
    this.latencyMillis = latencyMillis;
    this.error = error;
  }
}
