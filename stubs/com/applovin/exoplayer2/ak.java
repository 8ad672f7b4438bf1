// Stand-in for a playback error of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class ak {
}
