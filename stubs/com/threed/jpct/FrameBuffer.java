// Stand-in for jPCT-AE's FrameBuffer (the 3D renderer's output); it draws nothing.
package com.threed.jpct;

import javax.microedition.khronos.opengles.GL10;

public class FrameBuffer {
  public FrameBuffer(GL10 gl, int width, int height) {
  }

  public void clear(RGBColor color) {
  }

  public void display() {
  }

  public void dispose() {
  }
}
