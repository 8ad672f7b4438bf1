// Stand-in for a listener event of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.l;

public interface p$a {
  void invoke(Object listener);
}
