// Stand-in for the player of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class an {
}
