// Stand-in for the AppLovin SDK's close button: the word "Close".
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.TextView;

public class m extends TextView {
  public m(Context context) {
    super(context);
    setText("Close");
  }
}
