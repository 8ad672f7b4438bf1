package com.google.appinventor.components.runtime.util;

/**
 * A feature of a map: a marker, line, polygon, rectangle or circle.
 */
public interface MapFactory$MapFeature {
  /**
   * Getter and setter share the name Visible and differ only in their parameters.
   */
  boolean Visible();

  void Visible(boolean visible);

  /** Hands this feature to the visitor's method for its kind; returns what that returns. */
  Object accept(MapFactory.MapFeatureVisitor visitor, Object... arguments);
}
