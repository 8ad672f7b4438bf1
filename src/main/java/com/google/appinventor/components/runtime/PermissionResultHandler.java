package com.google.appinventor.components.runtime;

/**
 * Receives the user's answer to a permission request.
 */
public interface PermissionResultHandler {
  /**
   * BulkPermissionRequest counts on one call for each permission it asked for.
   */
  void HandlePermissionResponse(String permission, boolean granted);
}
