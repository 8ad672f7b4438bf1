// Stand-in for a track output's crypto data of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e;

public class x$a {
}
