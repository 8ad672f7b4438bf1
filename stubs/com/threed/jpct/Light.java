// Stand-in for jPCT-AE's Light (a light of the 3D renderer's world).
package com.threed.jpct;

public class Light {
  private final SimpleVector position = new SimpleVector();

  /**
   * The world is ignored here; jPCT adds the light to it.
   */
  public Light(World world) {
  }

  public void setPosition(SimpleVector position) {
    this.position.set(position);
  }
}
