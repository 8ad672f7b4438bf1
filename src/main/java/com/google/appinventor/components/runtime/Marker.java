package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.MapFactory;

import org.osmdroid.util.GeoPoint;

import unnamed.OsmMapController;

/**
 * A pin on a map that can be tapped and dragged.
 */
public class Marker extends AndroidNonvisibleComponent implements MapFactory.MapMarker {
  private boolean visible = true;
  private org.osmdroid.views.overlay.Marker overlay;
  private OsmMapController map;

  public Marker(ComponentContainer container) {
    super(container.$form());
    ((Map) container).addFeature(this);
    map = ((Map) container).controller;
    overlay = map.addFeature(this);
  }

  public void SetLocation(double latitude, double longitude) {
    // Moves the drawn pin. Latitude and Longitude read their values back from it.
    overlay.setPosition(new GeoPoint(latitude, longitude));
  }

  @Override
  public double Latitude() {
    // With no overlay, both coordinates read 0.
    return overlay == null ? 0 : overlay.getPosition().getLatitude();
  }

  @Override
  public double Longitude() {
    return overlay == null ? 0 : overlay.getPosition().getLongitude();
  }

  @Override
  public boolean Visible() {
    return visible;
  }

  @Override
  public void Visible(boolean visible) {
    this.visible = visible;
    if (visible) {
      map.showOverlay(overlay);
    } else {
      map.hideOverlay(overlay);
    }
  }

  @Override
  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  @Override
  public void StartDrag() {
    EventDispatcher.dispatchEvent(this, "StartDrag");
  }

  @Override
  public void Drag() {
    EventDispatcher.dispatchEvent(this, "Drag");
  }

  @Override
  public void StopDrag() {
    EventDispatcher.dispatchEvent(this, "StopDrag");
  }

  @Override
  public Object accept(MapFactory.MapFeatureVisitor visitor, Object... arguments) {
    return visitor.visit(this, arguments);
  }
}
