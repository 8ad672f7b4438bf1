// Stand-in for a WebVTT cue with its times, of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.i.i;

import com.applovin.exoplayer2.i.a_2;

public final class e {
  public final a_2 a;
  public final long b;
  public final long c;

  public e(a_2 cue, long startTimeUs, long endTimeUs) {
    this.a = cue;
    this.b = startTimeUs;
    this.c = endTimeUs;
  }
}
