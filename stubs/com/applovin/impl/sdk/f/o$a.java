// Stand-in for the task queues of the AppLovin SDK.
package com.applovin.impl.sdk.f;

public enum o$a {
  MAIN, MEDIATION_TIMEOUT
}
