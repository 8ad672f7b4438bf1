package unnamed;

import com.google.appinventor.components.runtime.util.MapFactory;
import com.google.appinventor.components.runtime.util.MapFactory$HasStroke;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayWithIW;
import org.osmdroid.views.overlay.Polyline;

/**
 * Shows map features as overlays of an OpenStreetMap view.
 */
public class OsmMapController {
  public static final String TAG = "OsmMapController";
  public final MapView view;

  public OsmMapController(MapView view) {
    this.view = view;
  }

  /** Puts marker on the map, wired to raise its events; hands back its overlay. */
  public Marker addFeature(MapFactory.MapMarker marker) {
    Marker overlay = new Marker(view);
    overlay.setPosition(new GeoPoint(marker.Latitude(), marker.Longitude()));
    overlay.setDraggable(true);
    new MarkerCallback(this, marker).onSuccess(overlay);
    return overlay;
  }

  /** Draws line on the map with its stroke; hands back its overlay. */
  public Polyline addFeature(MapFactory.MapLineString line) {
    // Added to the overlays before its stroke is set, so the stroke's redraw includes it.
    Polyline overlay = new Polyline(view);
    overlay.setPoints(line.getPoints());
    view.getOverlays().add(overlay);
    updateStroke(line, overlay);
    return overlay;
  }

  /** Draws overlay with the stroke of feature. */
  public void updateStroke(MapFactory$HasStroke feature, OverlayWithIW overlay) {
    // The redraw after the visit shows the new stroke at once.
    new StrokeOverlayVisitor(null, feature).visit(overlay);
    view.invalidate();
  }

  public void showOverlay(Overlay overlay) {
    // The contains check keeps an overlay from being added twice.
    if (!view.getOverlays().contains(overlay)) {
      view.getOverlays().add(overlay);
    }
    view.invalidate();
  }

  /**
   * Removing an overlay that is not shown changes nothing but still redraws.
   */
  public void hideOverlay(Overlay overlay) {
    view.getOverlays().remove(overlay);
    view.invalidate();
  }
}
