package unnamed;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.util.BulkPermissionRequest;

/**
 * The location permissions a LocationSensor needs to listen to a provider: once granted, the
 * sensor refreshes the provider that the request named.
 */
public class ProviderPermissionHandler extends BulkPermissionRequest {
  /**
   * providerName is read when permission is granted, not at construction.
   */
  public final LocationPermissionRequest request;
  public final AndroidNonvisibleComponent sensor;

  public ProviderPermissionHandler(LocationPermissionRequest request,
      AndroidNonvisibleComponent sensor, String caller, String... permissions) {
    super(sensor, caller, permissions);
    this.request = request;
    this.sensor = sensor;
  }

  /**
   * Runs only on grant. sensor must be a LocationSensor, or the cast throws.
   */
  @Override
  public void onGranted() {
    ((LocationSensor) sensor).RefreshProvider(request.providerName);
  }
}
