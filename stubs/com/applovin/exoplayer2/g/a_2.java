// Stand-in for a metadata list of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.g;

public class a_2 {
}
