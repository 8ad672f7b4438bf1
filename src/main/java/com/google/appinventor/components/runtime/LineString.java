package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.MapFactory;
import com.google.appinventor.components.runtime.util.MapFactory$MapFeature;
import com.google.appinventor.components.runtime.util.YailList;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

import java.util.ArrayList;
import java.util.List;

import unnamed.DistanceVisitor;
import unnamed.OsmMapController;

/**
 * A line on a map through a list of points.
 */
public class LineString extends AndroidNonvisibleComponent implements MapFactory.MapLineString {
  private final List<GeoPoint> points = new ArrayList<>();
  private boolean visible = true;
  private int strokeColor = COLOR_BLACK;
  private float strokeWidth = 1;
  /** The map that draws this line, and the line drawn there; null when not in a map. */
  private OsmMapController map;
  private Polyline overlay;

  public LineString(ComponentContainer container) {
    super(container.$form());
    // Outside a Map, map and overlay stay null. The line keeps its points and settings but nothing
    // is drawn.
    if (container instanceof Map) {
      ((Map) container).addFeature(this);
      map = ((Map) container).controller;
      overlay = map.addFeature(this);
    }
  }

  /** Sets the points from a list of [latitude, longitude] pairs. */
  public void Points(YailList pairs) {
    // Points replace the old ones. Each pair must be a list of two numbers, such as [[51.5, -0.1],
    // [48.9, 2.35]]; anything else throws.
    points.clear();
    for (Object pair : pairs) {
      List<?> latLon = (List<?>) pair;
      points.add(new GeoPoint(((Number) latLon.get(0)).doubleValue(),
          ((Number) latLon.get(1)).doubleValue()));
    }
    if (overlay != null) {
      overlay.setPoints(points);
    }
  }

  @Override
  public List<GeoPoint> getPoints() {
    return points;
  }

  @Override
  public boolean Visible() {
    return visible;
  }

  @Override
  public void Visible(boolean visible) {
    this.visible = visible;
    // The flag is stored even when the line has no overlay.
    if (overlay != null && visible) {
      map.showOverlay(overlay);
    } else if (overlay != null) {
      map.hideOverlay(overlay);
    }
  }

  @Override
  public int StrokeColor() {
    return strokeColor;
  }

  public void StrokeColor(int argb) {
    strokeColor = argb;
    updateStroke();
  }

  @Override
  public float StrokeWidth() {
    return strokeWidth;
  }

  public void StrokeWidth(float width) {
    strokeWidth = width;
    updateStroke();
  }

  private void updateStroke() {
    // Stroke values set before a map exists are only stored.
    if (overlay != null) {
      map.updateStroke(this, overlay);
    }
  }

  @Override
  public Object accept(MapFactory.MapFeatureVisitor visitor, Object... arguments) {
    return visitor.visit(this, arguments);
  }

  /** The distance in metres to feature: between centroids, or else between nearest edges. */
  public double DistanceToFeature(MapFactory$MapFeature feature, boolean centroids) {
    // The feature's accept picks the visit for its own type, and this line goes in as the first
    // argument. The result must be a Double.
    return (Double) feature.accept(new DistanceVisitor(), this, centroids);
  }
}
