// Stand-in for a subtitle of the ExoPlayer copy inside the AppLovin SDK: its event times and the
// cues shown at a time.
package com.applovin.exoplayer2.i;

import java.util.List;

public interface f_2 {
  int a(long timeUs);

  long a(int index);

  int f_();

  List b(long timeUs);
}
