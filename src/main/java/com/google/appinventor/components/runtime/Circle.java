package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.MapFactory;

/**
 * A filled circle on a map, given by its centre and its radius in metres.
 */
public class Circle extends AndroidNonvisibleComponent implements MapFactory.MapCircle {
  private double latitude;
  private double longitude;
  /**
   * Defaults: a radius of 10 m, fully opaque and visible.
   */
  private double radius = 10;
  private float fillOpacity = 1;
  private boolean visible = true;

  public Circle(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * Latitude and longitude are stored as given, without a range check.
   */
  public void SetLocation(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public double Latitude() {
    return latitude;
  }

  @Override
  public double Longitude() {
    return longitude;
  }

  @Override
  public double Radius() {
    return radius;
  }

  public void Radius(double radius) {
    this.radius = radius;
  }

  public float FillOpacity() {
    return fillOpacity;
  }

  @Override
  public void FillOpacity(float opacity) {
    fillOpacity = opacity;
  }

  @Override
  public boolean Visible() {
    return visible;
  }

  @Override
  public void Visible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public Object accept(MapFactory.MapFeatureVisitor visitor, Object... arguments) {
    // The visitor is passed this circle and the arguments unchanged; its result is returned.
    return visitor.visit(this, arguments);
  }
}
