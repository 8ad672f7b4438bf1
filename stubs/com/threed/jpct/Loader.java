// Stand-in for jPCT-AE's Loader (reads model files): OBJ and ASC points are read, MD2 and 3DS
// files give an object without points.
package com.threed.jpct;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Loader {
  private static final Pattern OBJ_VERTEX =
      Pattern.compile("(?m)^v\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)");
  private static final Pattern ASC_VERTEX =
      Pattern.compile("X:\\s*(\\S+)\\s+Y:\\s*(\\S+)\\s+Z:\\s*(\\S+)");

  /**
   * The material stream is ignored and all points form one object; jPCT reads materials and
   * returns one object per part.
   */
  public static Object3D[] loadOBJ(InputStream obj, InputStream mtl, float scale) {
    return new Object3D[] {points(read(obj), OBJ_VERTEX, scale)};
  }

  public static Object3D loadASC(InputStream asc, float scale, boolean swap) {
    return points(read(asc), ASC_VERTEX, scale);
  }

  public static Object3D loadMD2(InputStream md2, float scale) {
    read(md2);
    return new Object3D(new float[0]);
  }

  public static Object3D[] load3DS(InputStream file, float scale) {
    read(file);
    return new Object3D[] {new Object3D(new float[0])};
  }

  private static Object3D points(String text, Pattern vertex, float scale) {
    List<Float> values = new ArrayList<>();
    Matcher m = vertex.matcher(text);
    while (m.find()) {
      for (int i = 1; i <= 3; i++) {
        values.add(Float.parseFloat(m.group(i)) * scale);
      }
    }
    float[] vertices = new float[values.size()];
    for (int i = 0; i < vertices.length; i++) {
      vertices[i] = values.get(i);
    }
    return new Object3D(vertices);
  }

  private static String read(InputStream in) {
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int n; (n = stream.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    } catch (IOException e) {
      throw new RuntimeException("Cannot read model: " + e.getMessage(), e);
    }
  }
}
