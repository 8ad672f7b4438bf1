// Stand-in for the start-offset extractor output of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e.d;

public class d {
  /** The offset added to every seek position. */
  public long a;
}
