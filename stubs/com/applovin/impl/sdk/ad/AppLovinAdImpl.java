// Stand-in for the AppLovin SDK's served ad.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.AppLovinAdBase;

public class AppLovinAdImpl extends AppLovinAdBase {
}
