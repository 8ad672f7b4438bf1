package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * A row of stars that shows a rating.
 */
public class RatingBar extends AndroidViewComponent {
  private final android.widget.RatingBar view;

  public RatingBar(ComponentContainer container) {
    super(container);
    view = new android.widget.RatingBar(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
