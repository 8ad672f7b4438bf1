// Stand-in for the predicate of the Guava copy inside the AppLovin SDK.
package com.applovin.exoplayer2.common.base;

public interface Predicate {
  boolean apply(Object input);
}
