// Stand-in for the seek map of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e;

public interface v {
  boolean a();

  v$a a(long timeUs);

  long b();
}
