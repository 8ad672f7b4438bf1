// Stand-in for the assertions of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.l;

public final class a {
  public static void a(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
