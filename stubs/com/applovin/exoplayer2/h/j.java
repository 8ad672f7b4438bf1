// Stand-in for a load event's details of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.h;

public class j {
}
