// Stand-in for the AppLovin mediation debugger's list position: a section and a row in it.
package com.applovin.impl.mediation.debugger.ui.items;

public class a {
  private final int section;
  private final int row;

  public a(int section, int row) {
    this.section = section;
    this.row = row;
  }

  public int a() {
    return section;
  }

  public int b() {
    return row;
  }
}
