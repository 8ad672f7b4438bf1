// Stand-in for the analytics listener of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.a;

public interface b {
  void b(b$a eventTime, com.applovin.exoplayer2.v format);

  void b(b$a eventTime, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h evaluation);

  void a(b$a eventTime, int trackType, com.applovin.exoplayer2.v format);

  void a(b$a eventTime, com.applovin.exoplayer2.ac metadata);

  void g(b$a eventTime);
}
