package com.google.appinventor.components.runtime;

/**
 * An arrangement that a component builds its own views in.
 */
public class SpaceViewContainer extends HVArrangement {
  public SpaceViewContainer(ComponentContainer container, int orientation, int scrollable) {
    super(container, orientation, scrollable);
  }
}
