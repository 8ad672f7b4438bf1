// Stand-in for the AppLovin SDK's creative id tracker.
package com.applovin.impl.sdk;

public class e_2 {
}
