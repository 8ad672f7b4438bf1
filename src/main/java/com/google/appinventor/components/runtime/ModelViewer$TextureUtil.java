package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.ModelUtil;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.util.BitmapHelper;

import java.io.InputStream;

public class ModelViewer$TextureUtil {
    public static final TextureManager textureManager;

    public static void addTexture(final String name, final Bitmap bitmap) {
        final Texture texture = new Texture(bitmap);
        ModelViewer$TextureUtil.textureManager.addTexture(name, texture);
    }

    public static Bitmap loadBitmap(final InputStream stream) {
        try {
            return BitmapHelper.loadImage(stream);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new YailRuntimeError("Unable To Load Texture", "Model");
        }
    }

    /**
     * A name that parses as an integer is treated as a colour and becomes a solid texture. Any
     * other name is a file, reloaded each time so a changed file replaces the cached texture. Either
     * way a texture already kept under the name is removed first.
     */
    public static void get(final Form form, final String textureName) {
        Log.d("Model", "Texture name " + textureName);
        try {
            Bitmap colour = ModelUtil.bitmapFromColor(Integer.parseInt(textureName));
            if (ModelViewer$TextureUtil.textureManager.containsTexture(textureName)) {
                ModelViewer$TextureUtil.textureManager.removeTexture(textureName);
            }
            addTexture(textureName, colour);
        }
        catch (NumberFormatException ne) {
            if (ModelViewer$TextureUtil.textureManager.containsTexture(textureName)) {
                ModelViewer$TextureUtil.textureManager.removeTexture(textureName);
            }
            addTexture(textureName, loadBitmap(form.loadAnyFile(textureName)));
        }
    }

    static {
        // All textures share the process-wide jPCT manager, so names must be unique across
        // viewers.
        textureManager = TextureManager.getInstance();
    }
}
