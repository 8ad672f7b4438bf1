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

  public void addTexture(String name, Texture texture) {
    textures.put(name, texture);
  }

  public boolean containsTexture(String name) {
    return textures.containsKey(name);
  }

  public void removeTexture(String name) {
    textures.remove(name);
  }
}
