// Stand-in for a video size of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.m;

public class o {
}
