package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * A view property that the framework holds from frameworkMinimumSdk on, and a view tag below
 * that; a changed value set through the tag is announced to accessibility services.
 */
public abstract class ViewPropertyAccessor {
  private final int tagKey;
  private final Class type;
  private final int frameworkMinimumSdk;
  private final int contentChangeType;

  public ViewPropertyAccessor(int tagKey, Class type, int frameworkMinimumSdk,
      int contentChangeType) {
    this.tagKey = tagKey;
    this.type = type;
    this.frameworkMinimumSdk = frameworkMinimumSdk;
    this.contentChangeType = contentChangeType;
  }

  public abstract Object readValue(View view);

  public abstract void writeValue(View view, Object value);

  public abstract boolean valuesDiffer(Object oldValue, Object newValue);

  public Object get(View view) {
    // From frameworkMinimumSdk on, the subclass reads the framework's own value and the tag is
    // never consulted.
    if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
      return readValue(view);
    }
    Object value = view.getTag(tagKey);
    // A tag of another type, or no tag, reads as null.
    return type.isInstance(value) ? value : null;
  }

  public void set(View view, Object value) {
    if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
      writeValue(view, value);
    } else if (valuesDiffer(get(view), value)) {
      view.setTag(tagKey, value);
      // The event tells accessibility services to read the view again. contentChangeType says
      // which content changed.
      AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
      event.setContentChangeTypes(contentChangeType);
      view.sendAccessibilityEventUnchecked(event);
    }
  }
}
