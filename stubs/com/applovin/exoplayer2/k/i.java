// Stand-in for the data source of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.k;

public interface i {
}
