package com.google.appinventor.components.runtime;

import android.app.Activity;

import java.util.List;

/**
 * A component that holds other components: the screen and the arrangements.
 */
public interface ComponentContainer {
  Activity $context();

  Form $form();

  void $add(AndroidViewComponent component);

  /**
   * A width may be in dp, one of the LENGTH markers, or a percentage encoded below
   * LENGTH_PERCENT_TAG.
   */
  void setChildWidth(AndroidViewComponent component, int width);

  void setChildHeight(AndroidViewComponent component, int height);

  List<? extends Component> getChildren();
}
