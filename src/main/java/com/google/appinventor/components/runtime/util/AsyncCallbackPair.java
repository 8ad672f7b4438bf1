package com.google.appinventor.components.runtime.util;

/**
 * The two outcomes of an asynchronous call: its result, or why it failed.
 */
public interface AsyncCallbackPair<T> {
  void onSuccess(T result);

  void onFailure(String message);
}
