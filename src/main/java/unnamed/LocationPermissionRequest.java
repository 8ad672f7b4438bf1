package unnamed;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.LocationSensor;

/**
 * Runnable that asks the sensor's form for fine and coarse location permission, tagging the
 * request "RefreshProvider".
 */
public class LocationPermissionRequest implements Runnable {
    public final LocationSensor sensor;
    public final String providerName;

    public LocationPermissionRequest(LocationSensor owner, LocationSensor sensor, String providerName) {
        super();
        this.sensor = sensor;
        this.providerName = providerName;
    }

    @Override
    public void run() {
        AndroidNonvisibleComponent sensor = this.sensor;
        // The handler receives this request and the sensor; providerName is kept on this object.
        sensor.form.askPermission(new ProviderPermissionHandler(this, sensor, "RefreshProvider", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));
    }
}
