package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets the margins and padding of components' views from strings of lengths in dp: one value for
 * every side, or four as left, top, right, bottom; and rounds views' corners.
 */
public class Decoration extends AndroidNonvisibleComponent {
  public Decoration(ComponentContainer container) {
    super(container.$form());
  }

  public void SetMargin(AndroidViewComponent component, String margins) {
    View view = component.getView();
    int[] m = toPixels(margins);
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Margin params already on the view are kept; otherwise new MarginLayoutParams copy the
    // existing width and height.
    ViewGroup.MarginLayoutParams marginParams = params instanceof ViewGroup.MarginLayoutParams
        ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(params);
    marginParams.setMargins(m[0], m[1], m[2], m[3]);
    view.setLayoutParams(marginParams);
  }

  public void SetPadding(View view, String padding) {
    int[] p = toPixels(padding);
    view.setPadding(p[0], p[1], p[2], p[3]);
  }

  public void SetPadding(AndroidViewComponent component, String padding) {
    SetPadding(component.getView(), padding);
  }

  /**
   * Gives view a background of color with corners rounded by radii: up to four comma-separated
   * dp values (top left, top right, bottom right, bottom left); a missing value repeats the last.
   */
  public void SetViewRadius(View view, String radii, int color) {
    String[] parts = radii.split(",");
    float[] corners = new float[8];
    float radius = 0;
    for (int i = 0; i < 4; i++) {
      // A missing or blank value keeps the previous radius; if the first value is missing, the
      // radius is 0. For example "8,4" at density 2.0 gives 16, 8, 8, 8 px.
      if (i < parts.length && !parts[i].trim().isEmpty()) {
        radius = Float.parseFloat(parts[i].trim()) * form.deviceDensity();
      }
      // Each corner takes two floats, its x and y radius, and both are set equal.
      corners[2 * i] = radius;
      corners[2 * i + 1] = radius;
    }
    GradientDrawable background = new GradientDrawable();
    background.setColor(color);
    background.setCornerRadii(corners);
    view.setBackground(background);
  }

  private int[] toPixels(String lengths) {
    String[] parts = lengths.split(",");
    int[] pixels = new int[4];
    for (int i = 0; i < 4; i++) {
      // A single value is used for all four sides; for example "4" at density 2.0 gives 8 px on
      // each side.
      String part = parts[parts.length == 1 ? 0 : i].trim();
      // A value that is not a number makes parseFloat throw NumberFormatException.
      pixels[i] = Math.round(Float.parseFloat(part) * form.deviceDensity());
    }
    return pixels;
  }
}
