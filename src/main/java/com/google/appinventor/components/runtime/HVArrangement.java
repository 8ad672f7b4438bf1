package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.common.ComponentConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * An arrangement that lays its components out in a row or a column.
 */
public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout layout;
  private final List<AndroidViewComponent> children = new ArrayList<>();

  public HVArrangement(ComponentContainer container, int orientation, int scrollable) {
    super(container);
    layout = new LinearLayout(container.$context());
    // Any orientation other than horizontal gives a column.
    layout.setOrientation(orientation == ComponentConstants.LAYOUT_ORIENTATION_HORIZONTAL
        ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    // The layout must exist before this call, because $add takes the view from getView().
    container.$add(this);
  }

  @Override
  public View getView() {
    return layout;
  }

  @Override
  public Activity $context() {
    return container.$context();
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(-2, -2));
    children.add(component);
  }

  @Override
  public void setChildWidth(AndroidViewComponent component, int width) {
    // The screen resolves sizes, so a percentage (-1000 and below) is of the screen's width, not
    // the arrangement's.
    $form().setChildWidth(component, width);
  }

  @Override
  public void setChildHeight(AndroidViewComponent component, int height) {
    $form().setChildHeight(component, height);
  }

  @Override
  public List<AndroidViewComponent> getChildren() {
    return children;
  }
}
