// Stand-in for the audio sink of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.b;

public class n {
}
