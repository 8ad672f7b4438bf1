// Stand-in for a track selection of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.j;

public class h {
}
