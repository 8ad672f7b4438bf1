// Stand-in for an ironSource error.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
  private final String errorMessage;

  public IronSourceError(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
