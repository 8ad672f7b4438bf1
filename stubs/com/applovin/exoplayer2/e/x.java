// Stand-in for a track output of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e;

public class x {
}
