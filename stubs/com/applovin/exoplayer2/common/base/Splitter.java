// Stand-in for the splitter of the Guava copy inside the AppLovin SDK.
package com.applovin.exoplayer2.common.base;

public final class Splitter {
}
