// Stand-in for an analytics event time of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.a;

public class b$a {
}
