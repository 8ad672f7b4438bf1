// Stand-in for the video renderer's listener of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.m;

public interface n {
  void b(com.applovin.exoplayer2.c.e counters);

  void a(Object output, long renderTimeMs);
}
