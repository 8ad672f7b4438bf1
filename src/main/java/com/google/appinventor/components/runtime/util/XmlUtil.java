package com.google.appinventor.components.runtime.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.appinventor.components.runtime.Form;

/**
 * Finds the app's layouts, drawables and view ids by their names.
 */
public final class XmlUtil {
  private XmlUtil() {
  }

  /** Inflates the layout resource of that name, unattached. */
  public static View inflateLayout(String layoutName, Context context) {
    // The null root means the view gets no parent layout params until it is added somewhere.
    return LayoutInflater.from(context).inflate(resourceId(context, layoutName, "layout"), null);
  }

  public static int getDrawableResourceID(String name, Form form) {
    return resourceId(form, name, "drawable");
  }

  /** The id of the view resource of that name, also one of a library's (such as snackbar_text). */
  public static int FindViewId(String idName, Context context) {
    // Library resources are merged into the app's resources, so the app's package name finds them.
    return resourceId(context, idName, "id");
  }

  private static int resourceId(Context context, String name, String type) {
    // getIdentifier returns 0 when no resource has that name and type. Inflating id 0 throws.
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }
}
