package unnamed;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * Raises Click on the marker whose overlay was tapped.
 */
public class MarkerClickHandler implements Marker.OnMarkerClickListener {
  public final MarkerCallback callback;

  public MarkerClickHandler(MarkerCallback callback) {
    this.callback = callback;
  }

  @Override
  public boolean onMarkerClick(Marker overlay, MapView view) {
    callback.marker.Click();
    // Returning true consumes the tap, so overlays below do not receive it.
    return true;
  }
}
