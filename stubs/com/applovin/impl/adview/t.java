// Stand-in for the AppLovin SDK's video button: it keeps where it was last clicked.
package com.applovin.impl.adview;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public class t extends View {
  private PointF lastClick;

  public t(Context context) {
    super(context);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    lastClick = new PointF(event.getX(), event.getY());
    return super.onTouchEvent(event);
  }

  public PointF getAndClearLastClickLocation() {
    PointF click = lastClick;
    lastClick = null;
    return click;
  }
}
