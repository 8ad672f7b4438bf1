// Stand-in for an ad served by the AppLovin SDK.
package com.applovin.sdk;

public class AppLovinAd {
}
