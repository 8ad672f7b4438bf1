// Stand-in for the audio renderer's event dispatcher of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.b;

public class g$a {
  public g a_3;
}
