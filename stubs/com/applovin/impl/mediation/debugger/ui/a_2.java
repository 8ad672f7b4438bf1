// Stand-in for the AppLovin mediation debugger's base screen: it takes its data from the SDK and
// hears the SDK's messages on its topics.
package com.applovin.impl.mediation.debugger.ui;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.Collection;

public abstract class a_2 extends Activity implements AppLovinCommunicatorSubscriber {
  public final Collection<String> communicatorTopics = new ArrayList<>();

  public abstract n getSdk();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppLovinSdk.getInstance(this).core.debuggerCreated(this);
    super.onCreate(savedInstanceState);
    for (String topic : communicatorTopics) {
      AppLovinCommunicator.getInstance(this).subscribe(this, topic);
    }
  }

  @Override
  protected void onDestroy() {
    for (String topic : communicatorTopics) {
      AppLovinCommunicator.getInstance(this).unsubscribe(this, topic);
    }
    super.onDestroy();
  }
}
