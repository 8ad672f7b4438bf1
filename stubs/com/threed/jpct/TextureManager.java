// Stand-in for jPCT-AE's TextureManager (the 3D renderer's textures by name).
package com.threed.jpct;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {
  private static final TextureManager INSTANCE = new TextureManager();
  private final Map<String, Texture> textures = new HashMap<>();

  public static TextureManager getInstance() {
    return INSTANCE;
  }

  /** As in jPCT, a name may be declared once only; removeTexture frees it. */
  public void addTexture(String name, Texture texture) {
    if (textures.containsKey(name)) {
      throw new RuntimeException("A texture with the name '" + name + "' has been declared twice!");
    }
    textures.put(name, texture);
  }

  public boolean containsTexture(String name) {
    return textures.containsKey(name);
  }

  public void removeTexture(String name) {
    textures.remove(name);
  }
}
