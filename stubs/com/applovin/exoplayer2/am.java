// Stand-in for the playback parameters of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class am {
}
