package unnamed;

import com.google.appinventor.components.runtime.util.MapFactory;
import com.google.appinventor.components.runtime.util.MapFactory$HasStroke;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.OverlayWithIW;

/**
 * Shows map features as overlays of an OpenStreetMap view.
 */
public class OsmMapController {
  public static final String TAG = "OsmMapController";
  public final MapView view;

  public OsmMapController(MapView view) {
    this.view = view;
  }

  /** Puts marker on the map, wired to raise its events. */
  public void addFeature(MapFactory.MapMarker marker) {
    Marker overlay = new Marker(view);
    overlay.setPosition(new GeoPoint(marker.Latitude(), marker.Longitude()));
    overlay.setDraggable(true);
    new MarkerCallback(this, marker).onSuccess(overlay);
  }

  /** Draws overlay with the stroke of feature. */
  public void updateStroke(MapFactory$HasStroke feature, OverlayWithIW overlay) {
    new StrokeOverlayVisitor(null, feature).visit(overlay);
    view.invalidate();
  }

  public void showOverlay(Marker overlay) {
    if (!view.getOverlays().contains(overlay)) {
      view.getOverlays().add(overlay);
    }
    view.invalidate();
  }

  public void hideOverlay(Marker overlay) {
    view.getOverlays().remove(overlay);
    view.invalidate();
  }
}
