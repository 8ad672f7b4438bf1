// Stand-in for the seek points around a time, of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e;

public final class v$a {
  public final w a_7;
  public final w b;

  public v$a(w first, w second) {
    this.a_7 = first;
    this.b = second;
  }
}
