package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import unnamed.LocationPermissionRequest;

/**
 * Reports the device's location from a location provider; LocationChanged tells each new fix.
 */
public class LocationSensor extends AndroidNonvisibleComponent implements LocationListener {
  private final LocationManager manager;
  private String providerName;

  public LocationSensor(ComponentContainer container) {
    super(container.$form());
    manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
  }

  public String ProviderName() {
    return providerName;
  }

  /** Listens to provider; first asks for the location permissions when the app lacks them. */
  public void RefreshProvider(String provider) {
    providerName = provider;
    // Only fine location is checked.
    if (ContextCompat.checkSelfPermission(form, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      // The provider name is already stored. Updates aren't requested here; the permission request
      // carries the provider on.
      form.runOnUiThread(new LocationPermissionRequest(this, this, provider));
      return;
    }
    // Removing first leaves this listener with only the new provider's updates.
    manager.removeUpdates(this);
    // A minimum time of 0 ms and a minimum distance of 0 m report every fix the provider gives.
    manager.requestLocationUpdates(provider, 0, 0, this);
  }

  @Override
  public void onLocationChanged(Location location) {
    LocationChanged(location.getLatitude(), location.getLongitude(), location.getAltitude(),
        location.getSpeed());
  }

  public void LocationChanged(double latitude, double longitude, double altitude, float speed) {
    EventDispatcher.dispatchEvent(this, "LocationChanged", latitude, longitude, altitude, speed);
  }
}
