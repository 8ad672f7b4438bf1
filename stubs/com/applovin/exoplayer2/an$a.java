// Stand-in for the player's commands of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class an$a {
}
