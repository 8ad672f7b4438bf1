// Stand-in for a seek point of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e;

public final class w {
  public final long b;
  public final long c;

  public w(long timeUs, long position) {
    this.b = timeUs;
    this.c = position;
  }
}
