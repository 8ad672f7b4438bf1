package com.google.appinventor.components.runtime.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.PermissionResultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Several permissions that a component's function needs, asked for at once with
 * Form.askPermission: onGranted runs when the app holds them all, onDenied otherwise.
 */
public abstract class BulkPermissionRequest implements PermissionResultHandler {
  private final Component source;
  private final String caller;
  private final String[] permissions;
  private final List<String> denied = new ArrayList<>();
  private Form form;
  private int pending;

  protected BulkPermissionRequest(Component source, String caller, String... permissions) {
    this.source = source;
    this.caller = caller;
    this.permissions = permissions;
  }

  /** Runs when all the permissions are granted. */
  public abstract void onGranted();

  /** Runs with the permissions the user denied: raises PermissionDenied for each. */
  public void onDenied(String[] deniedPermissions) {
    for (String permission : deniedPermissions) {
      form.dispatchPermissionDeniedEvent(source, caller, permission);
    }
  }

  /** The permissions that form's app lacks; the answers to these are awaited. */
  public String[] missingFrom(Form form) {
    // Kept for onDenied; missingFrom must run before any response arrives.
    this.form = form;
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(form, permission) != PackageManager.PERMISSION_GRANTED) {
        missing.add(permission);
      }
    }
    // Reset for each round, so one request can be asked again.
    denied.clear();
    // Counts the answers still awaited; with nothing missing it is 0.
    pending = missing.size();
    return missing.toArray(new String[0]);
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    if (!granted) {
      denied.add(permission);
    }
    // An outcome runs only on the answer that brings the count to exactly 0; an answer beyond the
    // count runs none.
    if (--pending == 0) {
      if (denied.isEmpty()) {
        onGranted();
      } else {
        // Only the refused permissions are passed, not all those asked for.
        onDenied(denied.toArray(new String[0]));
      }
    }
  }
}
