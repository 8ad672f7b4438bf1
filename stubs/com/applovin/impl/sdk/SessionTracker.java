// Stand-in for the AppLovin SDK's session tracker.
package com.applovin.impl.sdk;

public class SessionTracker {
}
