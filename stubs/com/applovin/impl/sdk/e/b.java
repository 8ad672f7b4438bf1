// Stand-in for a callback of the AppLovin SDK's ad tracking.
package com.applovin.impl.sdk.e;

public interface b {
}
