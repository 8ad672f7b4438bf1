// Stand-in for an mp4 track of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e.g;

public class k {
}
