package com.google.appinventor.components.common;

/**
 * Where a file name is resolved: the app's assets or shared storage.
 */
public enum FileScope {
  /**
   * The order fixes each constant's ordinal: Asset is 0, Shared 1.
   */
  Asset,
  Shared
}
