package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Decorates views: rounded corners.
 */
public class Decoration {
  private final ComponentContainer container;

  public Decoration(ComponentContainer container) {
    this.container = container;
  }

  /**
   * Gives view a background of color with corners rounded by radii: up to four comma-separated
   * dp values (top left, top right, bottom right, bottom left); a missing value repeats the last.
   */
  public void SetViewRadius(View view, String radii, int color) {
    String[] parts = radii.split(",");
    float density = container.$form().deviceDensity();
    float[] corners = new float[8];
    float radius = 0;
    for (int i = 0; i < 4; i++) {
      if (i < parts.length && !parts[i].trim().isEmpty()) {
        radius = Float.parseFloat(parts[i].trim()) * density;
      }
      corners[2 * i] = radius;
      corners[2 * i + 1] = radius;
    }
    GradientDrawable background = new GradientDrawable();
    background.setColor(color);
    background.setCornerRadii(corners);
    view.setBackground(background);
  }
}
