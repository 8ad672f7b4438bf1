// Stand-in for the media metadata of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class ac {
}
