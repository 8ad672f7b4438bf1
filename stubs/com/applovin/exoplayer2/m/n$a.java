// Stand-in for the video renderer's event dispatcher of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.m;

public class n$a {
  public n a_3;
}
