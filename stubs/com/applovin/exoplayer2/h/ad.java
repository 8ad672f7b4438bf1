// Stand-in for a track group array of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.h;

public class ad {
}
