// Stand-in for the AppLovin SDK (with MAX mediation): initialisation fetches the SDK's settings,
// which fails with no AppLovin server, and completes on the main looper with their defaults.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.impl.sdk.f.ab;
import com.applovin.impl.sdk.f.o$a;
import com.applovin.impl.sdk.n;

public class AppLovinSdk {
  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }

  private static AppLovinSdk instance;

  public final n core;
  private AppLovinSdkSettings settings;
  private String mediationProvider;
  private boolean initialized;

  private AppLovinSdk(Context context) {
    core = new n(context.getApplicationContext());
    settings = new AppLovinSdkSettings(context);
  }

  /** One SDK per application; a new application (as in each test) gets a new one. */
  public static synchronized AppLovinSdk getInstance(String key, AppLovinSdkSettings settings,
      Context context) {
    if (instance == null || instance.core.O() != context.getApplicationContext()) {
      instance = new AppLovinSdk(context);
    }
    if (key != null) {
      instance.core.sdkKey = key;
    }
    if (settings != null) {
      instance.settings = settings;
    }
    return instance;
  }

  public static AppLovinSdk getInstance(Context context) {
    return getInstance(null, null, context);
  }

  public static void initializeSdk(Context context) {
    initializeSdk(context, null);
  }

  public static void initializeSdk(Context context, final SdkInitializationListener listener) {
    final AppLovinSdk sdk = getInstance(context);
    sdk.core.U().a(new ab("TaskFetchSettings", sdk.core) {
      @Override
      public void a(com.applovin.impl.sdk.c.c response) {
        logger.b(e(), "Settings fetched with code " + response.code);
        sdk.initialized = true;
        sdk.core.networksInitialized();
        if (listener != null) {
          listener.onSdkInitialized(sdk.getConfiguration());
        }
      }

      /** Nothing on the stand-in's path asks this. */
      @Override
      public boolean b() {
        return false;
      }
    }, o$a.MAIN, 0);
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void setMediationProvider(String provider) {
    mediationProvider = provider;
  }

  public AppLovinSdkSettings getSettings() {
    return settings;
  }

  public AppLovinSdkConfiguration getConfiguration() {
    return new AppLovinSdkConfiguration(core.O());
  }

  public void showMediationDebugger() {
    core.showMediationDebugger();
  }
}
