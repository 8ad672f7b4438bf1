// Stand-in for jPCT-AE's Camera (the 3D renderer's point of view).
package com.threed.jpct;

public class Camera {
  public static final int CAMERA_MOVEOUT = 2;

  private final SimpleVector position = new SimpleVector();
  private final SimpleVector direction = new SimpleVector(0, 0, 1);

  /** Moves the camera back (CAMERA_MOVEOUT) or forward along its direction by distance. */
  public void moveCamera(int mode, float distance) {
    float d = mode == CAMERA_MOVEOUT ? -distance : distance;
    position.x += direction.x * d;
    position.y += direction.y * d;
    position.z += direction.z * d;
  }

  /** Turns the camera towards target. */
  public void lookAt(SimpleVector target) {
    float x = target.x - position.x;
    float y = target.y - position.y;
    float z = target.z - position.z;
    float length = (float) Math.sqrt(x * x + y * y + z * z);
    if (length > 0) {
      direction.x = x / length;
      direction.y = y / length;
      direction.z = z / length;
    }
  }
}
