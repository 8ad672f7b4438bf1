// Stand-in for ACRA's entry point: it holds the crash-report configuration.
package org.acra;

import org.acra.config.ACRAConfiguration;

public final class ACRA {
  private static ACRAConfiguration config;

  private ACRA() {
  }

  public static void init(ACRAConfiguration configuration) {
    config = configuration;
  }

  public static ACRAConfiguration getConfig() {
    return config;
  }
}
