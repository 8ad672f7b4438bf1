package com.google.appinventor.components.runtime.util;

import org.osmdroid.util.GeoPoint;

import java.util.List;

/**
 * The kinds of map features, and the visitor that tells them apart.
 */
public final class MapFactory {
  private MapFactory() {
  }

  /** Does something for each kind of feature with the arguments given. */
  public interface MapFeatureVisitor {
    /**
     * Each feature kind has its own overload, so a new kind needs a new method in every visitor.
     */
    Object visit(MapCircle circle, Object[] arguments);

    Object visit(MapLineString lineString, Object[] arguments);

    Object visit(MapMarker marker, Object[] arguments);

    Object visit(MapPolygon polygon, Object[] arguments);

    Object visit(MapRectangle rectangle, Object[] arguments);
  }

  public interface MapMarker extends MapFactory$MapFeature {
    double Latitude();

    double Longitude();

    void Click();

    void StartDrag();

    void Drag();

    void StopDrag();
  }

  public interface MapCircle extends MapFactory$MapFeature, MapFactory$HasFill {
    double Latitude();

    double Longitude();

    /** The radius in metres. */
    double Radius();
  }

  /**
   * A line string has an outline but no fill, unlike the circle, polygon and rectangle.
   */
  public interface MapLineString extends MapFactory$MapFeature, MapFactory$HasStroke {
    List<GeoPoint> getPoints();
  }

  public interface MapPolygon extends MapFactory$MapFeature, MapFactory$HasFill {
    /** The outline's corners. */
    List<GeoPoint> getPoints();
  }

  /**
   * Rectangle stays its own type although its corners are points like a polygon's, so a visitor
   * can treat the two differently.
   */
  public interface MapRectangle extends MapFactory$MapFeature, MapFactory$HasFill {
    /** The four corners. */
    List<GeoPoint> getPoints();
  }
}
