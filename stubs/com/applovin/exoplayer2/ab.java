// Stand-in for the timeline of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class ab {
}
