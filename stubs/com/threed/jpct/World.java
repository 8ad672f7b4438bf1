// Stand-in for jPCT-AE's World (the 3D renderer's scene); it draws nothing.
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class World {
  private final List<Object3D> objects = new ArrayList<>();
  private final Camera camera = new Camera();

  public int addObject(Object3D object) {
    objects.add(object);
    return objects.size() - 1;
  }

  public Camera getCamera() {
    return camera;
  }

  public void renderScene(FrameBuffer buffer) {
  }

  public void draw(FrameBuffer buffer) {
  }
}
