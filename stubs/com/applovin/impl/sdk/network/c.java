// Stand-in for a request of the AppLovin SDK network.
package com.applovin.impl.sdk.network;

public class c {
  public final String url;

  public c(String url) {
    this.url = url;
  }
}
