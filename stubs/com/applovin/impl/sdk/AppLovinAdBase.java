// Stand-in for the AppLovin SDK's base of its ads.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdBase extends AppLovinAd {
}
