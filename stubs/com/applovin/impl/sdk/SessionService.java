// Stand-in for the AppLovin SDK's session service: it keeps the app's session while the app is in
// the foreground, and binds to nothing.
package com.applovin.impl.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SessionService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
