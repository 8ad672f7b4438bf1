package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the components that show a view, sized through the container that holds them.
 */
public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  /**
   * Both stay LENGTH_PREFERRED until setLastWidth or setLastHeight is called.
   */
  private int lastWidth = LENGTH_PREFERRED;
  private int lastHeight = LENGTH_PREFERRED;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
    // this is registered before any subclass constructor runs, so the view may not exist yet at
    // that point.
    container.$form().registerLifecycleListeners(this);
  }

  public abstract View getView();

  /** The width in dp once laid out; before that, the width last given. */
  public int Width() {
    int width = getView().getWidth();
    // A width of 0 means not laid out yet. Otherwise, for example, 300 px at density 2.0 gives 150
    // dp.
    return width == 0 ? lastWidth : Math.round(width / container.$form().deviceDensity());
  }

  public void Width(int width) {
    container.setChildWidth(this, width);
  }

  public void WidthPercent(int percent) {
    // Encodes the percentage as LENGTH_PERCENT_TAG - percent; for example 50 becomes -1050.
    container.setChildWidth(this, -1000 - percent);
  }

  public int Height() {
    int height = getView().getHeight();
    return height == 0 ? lastHeight : Math.round(height / container.$form().deviceDensity());
  }

  public void Height(int height) {
    container.setChildHeight(this, height);
  }

  public void HeightPercent(int percent) {
    // Same encoding as WidthPercent: 25 becomes -1025.
    container.setChildHeight(this, -1000 - percent);
  }

  /**
   * Width() returns this value only while the view reports a width of 0.
   */
  public void setLastWidth(int width) {
    lastWidth = width;
  }

  public void setLastHeight(int height) {
    lastHeight = height;
  }

  /** Takes this component's view out of its parent and hands it back, to be placed elsewhere. */
  public View removeParentButChild() {
    View view = getView();
    removeFromParentForAndroidView(view);
    return view;
  }

  protected void removeFromParentForAndroidView(View view) {
    // A view with no parent, or whose parent is not a ViewGroup, is left where it is.
    if (view != null && view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
  }
}
