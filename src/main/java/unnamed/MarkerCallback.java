/*
 * Receives the result of asynchronous marker creation: on success it attaches click and drag
 * handlers to the osmdroid Marker and shows or hides its overlay to match the MapMarker's Visible
 * setting, and on failure it logs the message under the controller's tag.
 */
package unnamed;

import android.util.Log;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.MapFactory.MapMarker;

import org.osmdroid.views.overlay.Marker;

public class MarkerCallback implements AsyncCallbackPair {
    public final OsmMapController mapContainer;
    public final MapMarker marker;

    public MarkerCallback(OsmMapController mapContainer, MapMarker marker){
        this.mapContainer = mapContainer;
        this.marker = marker;
    }

    public void setupMarker(Marker mapMarker) {
        // Each handler is built with this callback, so it can reach mapContainer and marker.
        mapMarker.setOnMarkerClickListener(new MarkerClickHandler(this));
        mapMarker.setOnMarkerDragListener(new MarkerDragHandler(this));
        if(marker.Visible()) {
            mapContainer.showOverlay(mapMarker);
        } else {
            mapContainer.hideOverlay(mapMarker);
        }

    }


    @Override
    public void onFailure(String s) {
        Log.e(OsmMapController.TAG,"Unable to create marker: " + s);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the success value is an osmdroid Marker; any other type throws
        // ClassCastException.
        setupMarker((Marker) obj);
    }
}
