// Stand-in for a set of analytics events of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.a;

public class b$b {
}
