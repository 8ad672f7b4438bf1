// Stand-in for the AppLovin mediation debugger's network model.
package com.applovin.impl.mediation.debugger.model;

public class d {
  private final String name;

  public d(String name) {
    this.name = name;
  }

  /** The network's display name. */
  public String c() {
    return name;
  }
}
