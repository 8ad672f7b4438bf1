// Stand-in for the media source's listener of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.h;

public interface q {
  void a(int windowIndex, Object mediaPeriodId, j loadEvent, m mediaLoadData);
}
