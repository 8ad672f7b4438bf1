// Stand-in for the player's event listener of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public interface an$b {
  void a(int state);

  void a(ab timeline, int reason);
}
