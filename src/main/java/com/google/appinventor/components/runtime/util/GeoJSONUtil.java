package com.google.appinventor.components.runtime.util;

import unnamed.FeatureVisibilitySetter;
import unnamed.FillOpacityVisitor;

/**
 * Applies the properties of GeoJSON features to map features.
 */
public final class GeoJSONUtil {
  private GeoJSONUtil() {
  }

  /** Sets a GeoJSON property on feature: "visible" or "fill-opacity"; others are ignored. */
  public static void setProperty(MapFactory$MapFeature feature, String property, Object value) {
    // Property names match exactly, case included.
    if ("visible".equals(property)) {
      new FeatureVisibilitySetter().apply(feature, value);
    } else if ("fill-opacity".equals(property)) {
      new FillOpacityVisitor().visit(feature, value);
    }
  }

  /** A GeoJSON value as a boolean: true, or the text "true" in any case. */
  public static boolean d(Object value) {
    // "TRUE" gives true; "yes" and null give false.
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  /** A GeoJSON value as a float: a number, or its text. */
  public static float g(Object value) {
    // "2.5" gives 2.5f; text that is not a number, and null, throw NumberFormatException.
    return value instanceof Number ? ((Number) value).floatValue()
        : Float.parseFloat(String.valueOf(value));
  }
}
