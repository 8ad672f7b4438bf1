// Stand-in for the audio renderer's listener of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.b;

public interface g {
  void a(com.applovin.exoplayer2.v format);

  void b(com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h evaluation);
}
