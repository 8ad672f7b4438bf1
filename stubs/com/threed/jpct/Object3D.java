// Stand-in for jPCT-AE's Object3D (an object of the 3D renderer): its points and turns.
package com.threed.jpct;

public class Object3D {
  private final float[] vertices;
  private float[] rotation = {1, 0, 0, 0, 1, 0, 0, 0, 1};
  private String texture;

  /** An object of the points x, y, z, x, y, z, ... */
  public Object3D(float[] vertices) {
    this.vertices = vertices;
  }

  public static Object3D mergeAll(Object3D[] objects) {
    int length = 0;
    for (Object3D object : objects) {
      length += object.vertices.length;
    }
    float[] all = new float[length];
    int at = 0;
    for (Object3D object : objects) {
      System.arraycopy(object.vertices, 0, all, at, object.vertices.length);
      at += object.vertices.length;
    }
    return new Object3D(all);
  }

  public void rotateX(float angle) {
    float c = (float) Math.cos(angle);
    float s = (float) Math.sin(angle);
    rotate(new float[] {1, 0, 0, 0, c, -s, 0, s, c});
  }

  public void rotateY(float angle) {
    float c = (float) Math.cos(angle);
    float s = (float) Math.sin(angle);
    rotate(new float[] {c, 0, s, 0, 1, 0, -s, 0, c});
  }

  public void rotateZ(float angle) {
    float c = (float) Math.cos(angle);
    float s = (float) Math.sin(angle);
    rotate(new float[] {c, -s, 0, s, c, 0, 0, 0, 1});
  }

  private void rotate(float[] m) {
    float[] r = new float[9];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 3; j++) {
        r[i * 3 + j] = m[i * 3] * rotation[j] + m[i * 3 + 1] * rotation[3 + j]
            + m[i * 3 + 2] * rotation[6 + j];
      }
    }
    rotation = r;
  }

  /** The centre of the object's points, turned as the object is. */
  public SimpleVector getTransformedCenter() {
    float[] c = new float[3];
    int count = vertices.length / 3;
    for (int i = 0; i < count * 3; i++) {
      c[i % 3] += vertices[i] / count;
    }
    return new SimpleVector(rotation[0] * c[0] + rotation[1] * c[1] + rotation[2] * c[2],
        rotation[3] * c[0] + rotation[4] * c[1] + rotation[5] * c[2],
        rotation[6] * c[0] + rotation[7] * c[1] + rotation[8] * c[2]);
  }

  public void setTexture(String name) {
    texture = name;
  }

  public void strip() {
  }

  /**
   * Empty in this stub; jPCT's build sets up normals and bounding box for rendering.
   */
  public void build() {
  }
}
