package com.google.appinventor.components.runtime.errors;

/**
 * An error that a block raises at run time, with the kind of error it is.
 */
public class YailRuntimeError extends RuntimeException {
  public YailRuntimeError(String message, String errorType) {
    // For example, ("Index too large", "Bad index") gives "Bad index: Index too large".
    super(errorType + ": " + message);
  }
}
