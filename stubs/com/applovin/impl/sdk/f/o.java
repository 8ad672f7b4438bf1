// Stand-in for the task manager of the AppLovin SDK: tasks run on the main looper after their delay.
package com.applovin.impl.sdk.f;

import com.applovin.sdk.AppLovinSdkUtils;

public class o {
  public void a(a task, o$a queue, long delayMillis) {
    AppLovinSdkUtils.runOnUiThreadDelayed(task, delayMillis);
  }
}
