// Stand-in for a player position of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class an$e {
}
