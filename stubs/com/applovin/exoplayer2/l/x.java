// Stand-in for the bit reader of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.l;

public class x {
  public final byte[] data;

  public x(byte[] data) {
    this.data = data;
  }
}
