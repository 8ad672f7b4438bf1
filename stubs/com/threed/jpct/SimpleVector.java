// Stand-in for jPCT-AE's SimpleVector (the 3D renderer's vector).
package com.threed.jpct;

public class SimpleVector {
  public float x;
  public float y;
  public float z;

  public SimpleVector() {
  }

  public SimpleVector(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public void set(SimpleVector v) {
    x = v.x;
    y = v.y;
    z = v.z;
  }
}
