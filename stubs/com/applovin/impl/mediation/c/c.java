// Stand-in for the AppLovin MAX network names.
package com.applovin.impl.mediation.c;

import com.applovin.impl.sdk.n;

public class c {
  /** The display name of a network. */
  public static String a(String network, n sdk) {
    return network;
  }
}
