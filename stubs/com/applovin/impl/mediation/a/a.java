// Stand-in for an ad of an AppLovin MAX waterfall: its network and timeout.
package com.applovin.impl.mediation.a;

import com.applovin.mediation.MaxAd;

public class a extends MaxAd {
  private final String network;
  private final long timeoutMillis;
  /** The adapter wrapper that loads it. */
  public com.applovin.impl.mediation.g adapter;

  public a(String network, long timeoutMillis) {
    super(network);
    this.network = network;
    this.timeoutMillis = timeoutMillis;
  }

  /** The network name. */
  public String P() {
    return network;
  }

  /** A description for the logs. */
  public String Q() {
    return network + " ad";
  }

  /** The credentials of the network. */
  public Object h() {
    return null;
  }

  /** The load timeout, ms. */
  public long ab() {
    return timeoutMillis;
  }

  @Override
  public String toString() {
    return Q();
  }
}
