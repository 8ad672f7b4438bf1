// Stand-in for a media load's data of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.h;

public class m {
}
