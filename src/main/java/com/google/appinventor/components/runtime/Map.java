package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

import org.osmdroid.views.MapView;

import java.util.ArrayList;
import java.util.List;

import unnamed.OsmMapController;

/**
 * Shows an OpenStreetMap map; the markers and lines created in it are drawn on it.
 */
public class Map extends AndroidViewComponent implements ComponentContainer {
  public final OsmMapController controller;
  private final List<Component> features = new ArrayList<>();

  public Map(ComponentContainer container) {
    super(container);
    // The MapView is built with the container's activity as its context.
    controller = new OsmMapController(new MapView(container.$context()));
    container.$add(this);
  }

  @Override
  public View getView() {
    return controller.view;
  }

  @Override
  public Activity $context() {
    return container.$context();
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  /** Map features are overlays, not views: nothing is added here. */
  @Override
  public void $add(AndroidViewComponent component) {
  }

  /**
   * Features have no view, so size requests are ignored.
   */
  @Override
  public void setChildWidth(AndroidViewComponent component, int width) {
  }

  @Override
  public void setChildHeight(AndroidViewComponent component, int height) {
  }

  @Override
  public List<? extends Component> getChildren() {
    // Holds the markers and lines in creation order, since each one calls addFeature from its
    // constructor.
    return features;
  }

  void addFeature(Component feature) {
    features.add(feature);
  }
}
