package com.google.appinventor.components.runtime;

/**
 * Base of the components that show nothing on the screen.
 */
public abstract class AndroidNonvisibleComponent implements Component {
  public final Form form;

  protected AndroidNonvisibleComponent(Form form) {
    this.form = form;
    // this is registered before any subclass constructor runs, so subclass fields are still unset
    // at that point.
    form.registerLifecycleListeners(this);
  }
}
