// Stand-in for a media format of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class v {
}
