// Stand-in for ACRA's configuration: the text shown in a toast when the app crashes.
package org.acra.config;

public class ACRAConfiguration {
  private final int resToastText;

  public ACRAConfiguration(int resToastText) {
    this.resToastText = resToastText;
  }

  public int resToastText() {
    return resToastText;
  }
}
