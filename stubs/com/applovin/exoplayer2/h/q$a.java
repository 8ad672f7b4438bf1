// Stand-in for the media source's event dispatcher of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.h;

public class q$a {
  public int a_3;
  public Object b;
}
