// Stand-in for the decoder counters of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.c;

public class e {
  /** Brings the counters up to date. */
  public synchronized void a() {
  }
}
