package unnamed;

import com.google.appinventor.components.runtime.util.MapFactory$MapFeature;

/**
 * Applies one GeoJSON property value to the map features that have it.
 */
public interface FeatureVisitor {
  /**
   * Called per feature, and value's type is not checked here.
   */
  void visit(MapFactory$MapFeature feature, Object value);
}
