package unnamed;

import com.google.appinventor.components.runtime.util.MapFactory$MapFeature;

/**
 * Sets one GeoJSON property on a map feature.
 */
public interface FeaturePropertySetter {
  /**
   * value is passed as given, so any type check falls to the implementer.
   */
  void apply(MapFactory$MapFeature feature, Object value);
}
