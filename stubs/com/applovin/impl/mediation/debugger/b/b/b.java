// Stand-in for the AppLovin mediation debugger's adapter info.
package com.applovin.impl.mediation.debugger.b.b;

public class b {
  private final boolean liveBidder;

  public b(boolean liveBidder) {
    this.liveBidder = liveBidder;
  }

  /** Whether the adapter bids live. */
  public boolean A() {
    return liveBidder;
  }
}
