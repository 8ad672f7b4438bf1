/*
 * Computes the distance between a LineString and whichever map feature is visited, returning it as
 * an Object. Callers pass an array whose first slot holds the LineString and whose second holds a
 * Boolean. True measures between centroids and false measures between edges. Each visit method
 * picks the GeometryUtil overload that matches the feature's type.
 */
package unnamed;

import com.google.appinventor.components.runtime.LineString;
import com.google.appinventor.components.runtime.util.GeometryUtil;
import com.google.appinventor.components.runtime.util.MapFactory;
import com.google.appinventor.components.runtime.util.MapFactory.MapCircle;
import com.google.appinventor.components.runtime.util.MapFactory.MapLineString;
import com.google.appinventor.components.runtime.util.MapFactory.MapMarker;
import com.google.appinventor.components.runtime.util.MapFactory.MapPolygon;
import com.google.appinventor.components.runtime.util.MapFactory.MapRectangle;

public final class DistanceVisitor implements MapFactory.MapFeatureVisitor {
    public DistanceVisitor() {}

    @Override
    public Object visit(MapCircle circle, Object[] param) {
        // A non-LineString in param[0] throws ClassCastException, and a null in param[1] throws
        // when unboxed.
        return (boolean) param[1] ? GeometryUtil.distanceBetweenCentroids((LineString) param[0], circle) : GeometryUtil.distanceBetweenEdges((LineString) param[0], circle);
    }

    @Override
    public Object visit(MapLineString lineString, Object[] param) {
        // Here the visited line string is the first argument and param[0] the second, the reverse
        // of the circle, polygon and rectangle visits.
        return (boolean) param[1] ? GeometryUtil.distanceBetweenCentroids(lineString, (LineString) param[0]) : GeometryUtil.distanceBetweenEdges(lineString, (LineString) param[0]);
    }

    @Override
    public Object visit(MapMarker marker, Object[] param) {
        // The marker is passed first, with the LineString from param[0] second.
        return (boolean) param[1] ? GeometryUtil.distanceBetweenCentroids(marker, (LineString) param[0]) : GeometryUtil.distanceBetweenEdges(marker, (LineString) param[0]);
    }

    @Override
    public Object visit(MapPolygon polygon, Object[] param) {
        return (boolean) param[1] ? GeometryUtil.distanceBetweenCentroids((LineString) param[0], polygon) : GeometryUtil.distanceBetweenEdges((LineString) param[0], polygon);
    }

    @Override
    public Object visit(MapRectangle rectangle, Object[] param) {
        return (boolean) param[1] ? GeometryUtil.distanceBetweenCentroids((LineString) param[0], rectangle) : GeometryUtil.distanceBetweenEdges((LineString) param[0], rectangle);
    }
}
