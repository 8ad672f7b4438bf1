// Stand-in for the AppLovin SDK's VAST ad: its advertiser icon.
package com.applovin.impl.a;

public class a extends com.applovin.impl.sdk.ad.e {
  /** The advertiser icon's size in dp. */
  public static class Icon {
    public int c() {
      return 24;
    }

    public int d() {
      return 24;
    }
  }

  public boolean aQ() {
    return false;
  }

  public Icon aP() {
    return new Icon();
  }
}
