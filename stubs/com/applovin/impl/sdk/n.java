// Stand-in for the AppLovin SDK's core: the serving network, the placeholder ads, the session
// and the debugger.
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.mediation.debugger.model.d;
import com.applovin.impl.mediation.debugger.ui.a_2;
import com.applovin.impl.mediation.debugger.ui.live.NetworkSelectActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.DebuggerNetworkCallback;

public class n {
  /** Networks the debugger lists, with a class of each network's SDK: live when it is present. */
  private static final String[][] NETWORKS = {
      {"AppLovin", "com.applovin.sdk.AppLovinSdk"},
      {"Google AdMob", "com.google.android.gms.ads.MobileAds"},
      {"Meta Audience Network", "com.facebook.ads.AudienceNetworkAds"},
      {"ironSource", "com.ironsource.mediationsdk.IronSource"},
      {"Unity Ads", "com.unity3d.ads.UnityAds"}};

  private final Context context;
  private final w logger = new w();
  private final AppLovinBroadcastManager broadcastManager;
  private final com.applovin.impl.mediation.MediationServiceImpl mediationService =
      new com.applovin.impl.mediation.MediationServiceImpl(this);
  private final AdEvents adEvents = new AdEvents();
  private final com.applovin.impl.sdk.f.o taskManager = new com.applovin.impl.sdk.f.o();
  private final com.applovin.impl.sdk.e.c adCache = new com.applovin.impl.sdk.e.c(this);
  public String sdkKey;
  /** The network that serves the ads; the debugger's network list selects it. */
  public String liveNetwork = "AppLovin";

  public n(Context context) {
    this.context = context;
    this.broadcastManager = new AppLovinBroadcastManager(context);
    new SessionTracker(this);
  }

  public Context O() {
    return context;
  }

  public w C() {
    return logger;
  }

  /** The setting's value: the stand-in keeps every default. */
  public <T> T a(com.applovin.impl.sdk.d.b<T> setting) {
    return setting.defaultValue;
  }

  public com.applovin.impl.mediation.MediationServiceImpl G() {
    return mediationService;
  }

  public AdEvents E() {
    return adEvents;
  }

  public com.applovin.impl.sdk.f.o U() {
    return taskManager;
  }

  /** The screen the SDK shows ads on: the stand-in has none of its own. */
  public android.app.Activity aq() {
    return null;
  }

  /** Caches the resources of the SDK's own ads. */
  public com.applovin.impl.sdk.e.c adCache() {
    return adCache;
  }

  public AppLovinBroadcastManager al() {
    return broadcastManager;
  }

  public Object V() {
    return null;
  }

  /** The placeholder every ad shows: a solid colour with the word "Ad". */
  public static TextView placeholder(Context context, int colour) {
    TextView view = new TextView(context);
    view.setText("Ad");
    view.setTextColor(Color.WHITE);
    view.setGravity(Gravity.CENTER);
    view.setBackgroundColor(colour);
    return view;
  }

  public void networksInitialized() {
    AppLovinCommunicator.getInstance(context)
        .publish(new AppLovinCommunicatorMessage("network_sdk_version_updated"));
  }

  /** The debugger asks AppLovin's server for its networks; without an answer it lists them itself. */
  public void showMediationDebugger() {
    com.applovin.impl.mediation.debugger.c.a fetch = new com.applovin.impl.mediation.debugger.c.a(
        new com.applovin.impl.mediation.debugger.c.a.Callback() {
          @Override
          public void a(int errorCode, String message, JSONObject response) {
            logger.b("MediationDebugger", message);
            startDebugger();
          }

          @Override
          public void a(JSONObject response, int code) {
            startDebugger();
          }
        });
    taskManager.a(new DebuggerNetworkCallback(fetch,
        new com.applovin.impl.sdk.network.c("mediation_debugger"), this, false),
        com.applovin.impl.sdk.f.o$a.MAIN, 0);
  }

  private void startDebugger() {
    context.startActivity(new Intent(context, NetworkSelectActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** Hands a debugger screen the networks before it shows them. */
  public void debuggerCreated(a_2 screen) {
    if (screen instanceof NetworkSelectActivity) {
      List<d> live = new ArrayList<>();
      List<d> secondary = new ArrayList<>();
      for (String[] network : NETWORKS) {
        try {
          Class.forName(network[1]);
          live.add(new d(network[0]));
        } catch (ClassNotFoundException e) {
          secondary.add(new d(network[0]));
        }
      }
      ((NetworkSelectActivity) screen).initialize(live, secondary, this);
    }
  }
}
