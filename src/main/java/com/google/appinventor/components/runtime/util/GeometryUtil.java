package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.util.MapFactory.MapCircle;
import com.google.appinventor.components.runtime.util.MapFactory.MapLineString;
import com.google.appinventor.components.runtime.util.MapFactory.MapMarker;
import com.google.appinventor.components.runtime.util.MapFactory.MapPolygon;
import com.google.appinventor.components.runtime.util.MapFactory.MapRectangle;

import org.osmdroid.util.GeoPoint;

import java.util.Collections;
import java.util.List;

/**
 * Distances in metres between map features: between their centroids, or between their nearest
 * edges (0 where they cross).
 */
public final class GeometryUtil {
  /**
   * In metres; project uses it to turn radians into distances.
   */
  private static final double EARTH_RADIUS = 6378137;

  private GeometryUtil() {
  }

  public static double distanceBetweenCentroids(MapLineString line, MapCircle circle) {
    // GeoPoint.distanceToAsDouble gives metres along the earth's surface.
    return centroid(line.getPoints()).distanceToAsDouble(pointOf(circle));
  }

  public static double distanceBetweenCentroids(MapLineString line, MapLineString other) {
    return centroid(line.getPoints()).distanceToAsDouble(centroid(other.getPoints()));
  }

  public static double distanceBetweenCentroids(MapMarker marker, MapLineString line) {
    return pointOf(marker).distanceToAsDouble(centroid(line.getPoints()));
  }

  public static double distanceBetweenCentroids(MapLineString line, MapPolygon polygon) {
    return centroid(line.getPoints()).distanceToAsDouble(centroid(polygon.getPoints()));
  }

  public static double distanceBetweenCentroids(MapLineString line, MapRectangle rectangle) {
    return centroid(line.getPoints()).distanceToAsDouble(centroid(rectangle.getPoints()));
  }

  public static double distanceBetweenEdges(MapLineString line, MapCircle circle) {
    List<GeoPoint> center = Collections.singletonList(pointOf(circle));
    // Distance to the centre less the radius, floored at 0: a centre 120 m away with a 50 m radius
    // gives 70, a line through the circle 0.
    return Math.max(0, edges(line.getPoints(), center, false) - circle.Radius());
  }

  public static double distanceBetweenEdges(MapLineString line, MapLineString other) {
    return edges(line.getPoints(), other.getPoints(), false);
  }

  public static double distanceBetweenEdges(MapMarker marker, MapLineString line) {
    return edges(line.getPoints(), Collections.singletonList(pointOf(marker)), false);
  }

  public static double distanceBetweenEdges(MapLineString line, MapPolygon polygon) {
    // Polygons and rectangles are measured as closed rings; a line wholly inside one gives its
    // distance to the nearest edge, not 0.
    return edges(line.getPoints(), polygon.getPoints(), true);
  }

  public static double distanceBetweenEdges(MapLineString line, MapRectangle rectangle) {
    return edges(line.getPoints(), rectangle.getPoints(), true);
  }

  private static GeoPoint pointOf(MapMarker marker) {
    return new GeoPoint(marker.Latitude(), marker.Longitude());
  }

  private static GeoPoint pointOf(MapCircle circle) {
    return new GeoPoint(circle.Latitude(), circle.Longitude());
  }

  /** The mean of the points. */
  private static GeoPoint centroid(List<GeoPoint> points) {
    double latitude = 0;
    double longitude = 0;
    for (GeoPoint point : points) {
      latitude += point.getLatitude();
      longitude += point.getLongitude();
    }
    // A plain mean of latitudes and longitudes; an empty list divides 0 by 0.
    return new GeoPoint(latitude / points.size(), longitude / points.size());
  }

  /** The least distance between the path a and the path b (a ring when closed). */
  private static double edges(List<GeoPoint> a, List<GeoPoint> b, boolean closed) {
    // Both paths share one plane, centred on a's first latitude; a must not be empty.
    double[][] pa = project(a, a.get(0).getLatitude());
    double[][] pb = project(b, a.get(0).getLatitude());
    // For a ring of more than two points, one extra index wraps to point 0: 4 points give nb 5,
    // and j = 3 measures pb[3] to pb[0].
    int nb = closed && pb.length > 2 ? pb.length + 1 : pb.length;
    double best = Double.MAX_VALUE;
    // A single point counts as a zero-length segment (a1 equals a2), so a marker or circle centre
    // is still measured.
    for (int i = 0; i < Math.max(1, pa.length - 1); i++) {
      double[] a1 = pa[i];
      double[] a2 = pa[Math.min(i + 1, pa.length - 1)];
      // The same single-point rule holds for b.
      for (int j = 0; j < Math.max(1, nb - 1); j++) {
        double[] b1 = pb[j % pb.length];
        double[] b2 = pb[Math.min(j + 1, nb - 1) % pb.length];
        best = Math.min(best, segments(a1, a2, b1, b2));
      }
    }
    return best;
  }

  /** The points in metres on a plane that touches the earth at latitude. */
  private static double[][] project(List<GeoPoint> points, double latitude) {
    // Longitude is scaled by cos(latitude); at 60 degrees a degree of longitude spans half its
    // equator length.
    double scale = Math.cos(Math.toRadians(latitude));
    double[][] xy = new double[points.size()][];
    for (int i = 0; i < xy.length; i++) {
      GeoPoint point = points.get(i);
      xy[i] = new double[] {Math.toRadians(point.getLongitude()) * EARTH_RADIUS * scale,
          Math.toRadians(point.getLatitude()) * EARTH_RADIUS};
    }
    return xy;
  }

  private static double segments(double[] a1, double[] a2, double[] b1, double[] b2) {
    // Strictly negative products mean a proper crossing; touching or collinear segments fall to
    // the endpoint distances below, which give 0 when an endpoint lies on the other segment.
    if (cross(a1, a2, b1) * cross(a1, a2, b2) < 0 && cross(b1, b2, a1) * cross(b1, b2, a2) < 0) {
      return 0;
    }
    // For segments that do not cross, the nearest pair always includes an endpoint.
    return Math.min(Math.min(toSegment(a1, b1, b2), toSegment(a2, b1, b2)),
        Math.min(toSegment(b1, a1, a2), toSegment(b2, a1, a2)));
  }

  private static double cross(double[] o, double[] a, double[] b) {
    // The sign tells which side of the line o to a point b lies on; 0 means on the line.
    return (a[0] - o[0]) * (b[1] - o[1]) - (a[1] - o[1]) * (b[0] - o[0]);
  }

  private static double toSegment(double[] p, double[] s1, double[] s2) {
    double dx = s2[0] - s1[0];
    double dy = s2[1] - s1[1];
    double length = dx * dx + dy * dy;
    // t is the projection onto the segment, clamped to [0, 1]; p = (5, 5) on (0, 0) to (10, 0)
    // gives t 0.5 and distance 5. A zero-length segment measures to s1.
    double t = length == 0 ? 0
        : Math.max(0, Math.min(1, ((p[0] - s1[0]) * dx + (p[1] - s1[1]) * dy) / length));
    return Math.hypot(p[0] - s1[0] - t * dx, p[1] - s1[1] - t * dy);
  }
}
