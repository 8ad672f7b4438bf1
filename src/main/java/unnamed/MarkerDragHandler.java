package unnamed;

import org.osmdroid.views.overlay.Marker;

/**
 * Raises StartDrag, Drag and StopDrag on the marker whose overlay is dragged.
 */
public class MarkerDragHandler implements Marker.OnMarkerDragListener {
  public final MarkerCallback callback;

  public MarkerDragHandler(MarkerCallback callback) {
    this.callback = callback;
  }

  /**
   * One drag raises StartDrag once, Drag on each move, then StopDrag once.
   */
  @Override
  public void onMarkerDragStart(Marker overlay) {
    callback.marker.StartDrag();
  }

  @Override
  public void onMarkerDrag(Marker overlay) {
    callback.marker.Drag();
  }

  @Override
  public void onMarkerDragEnd(Marker overlay) {
    callback.marker.StopDrag();
  }
}
