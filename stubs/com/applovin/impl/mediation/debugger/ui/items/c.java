// Stand-in for the AppLovin mediation debugger's list row: a section header or a detail row.
package com.applovin.impl.mediation.debugger.ui.items;

import android.graphics.Color;

import com.applovin.sdk.R;

public abstract class c {
  public enum b {
    SECTION(R.layout.mediation_debugger_list_section),
    DETAIL(R.layout.mediation_debugger_list_item_detail);

    final int layout;

    b(int layout) {
      this.layout = layout;
    }
  }

  private final b type;
  protected CharSequence d;

  public c(b type) {
    this.type = type;
  }

  public static int h() {
    return b.values().length;
  }

  public int i() {
    return type.ordinal();
  }

  public int j() {
    return type.layout;
  }

  /** Whether the row is enabled: detail rows are, section headers aren't. */
  public boolean b() {
    return type != b.SECTION;
  }

  public CharSequence k() {
    return d;
  }

  public int n() {
    return type == b.SECTION ? Color.DKGRAY : Color.BLACK;
  }

  public CharSequence i_() {
    return null;
  }

  public int c() {
    return Color.GRAY;
  }

  public boolean j_() {
    return false;
  }

  public int e() {
    return 0;
  }

  public int o() {
    return 0;
  }

  public int f() {
    return 0;
  }

  public int g() {
    return 0;
  }
}
