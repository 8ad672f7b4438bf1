// Stand-in for a full-screen ad of an AppLovin MAX waterfall.
package com.applovin.impl.mediation.a;

public class c extends a {
  /** Whether it has been shown. */
  public boolean showing;

  public c(String network, long timeoutMillis) {
    super(network, timeoutMillis);
  }

  public void a(boolean showing) {
    this.showing = showing;
  }
}
