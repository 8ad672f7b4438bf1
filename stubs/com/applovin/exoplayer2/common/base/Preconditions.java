// Stand-in for the preconditions of the Guava copy inside the AppLovin SDK.
package com.applovin.exoplayer2.common.base;

public final class Preconditions {
  public static Object checkNotNull(Object reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
