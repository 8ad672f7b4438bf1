// Stand-in for a timestamp adjuster of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.l;

public class ag {
}
