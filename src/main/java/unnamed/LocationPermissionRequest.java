/*
 * Runnable that asks the sensor's form for the fine and coarse location permissions, handing over
 * a ProviderPermissionHandler tagged RefreshProvider.
 */
package unnamed;

import com.google.appinventor.components.runtime.LocationSensor;

public class LocationPermissionRequest implements Runnable {
    public final LocationSensor sensor;
    public final String providerName;

    /**
     * The owner argument is not stored; only the sensor and the provider name are kept.
     */
    public LocationPermissionRequest(LocationSensor owner, LocationSensor sensor, String providerName) {
        super();
        this.sensor = sensor;
        this.providerName = providerName;
    }

    @Override
    public void run() {
        this.sensor.form.askPermission(new ProviderPermissionHandler(this, this.sensor, "RefreshProvider", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));
    }
}
