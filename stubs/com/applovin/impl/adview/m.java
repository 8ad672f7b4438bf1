// Stand-in for the AppLovin SDK's close button.
package com.applovin.impl.adview;

import android.content.Context;
import android.view.View;

public class m extends View {
  public m(Context context) {
    super(context);
  }
}
