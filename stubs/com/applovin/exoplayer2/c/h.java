// Stand-in for a decoder reuse evaluation of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.c;

public class h {
}
