// Stand-in for an elementary stream reader of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e.i;

public class j {
}
