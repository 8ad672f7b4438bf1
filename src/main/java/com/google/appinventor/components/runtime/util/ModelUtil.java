/*
 * Loads 3D models for ModelViewer from form files and turns touch drags into rotations. load picks
 * a jPCT loader from the file extension, applies an optional texture and prepares the object for
 * rendering. DefaultMovement records deltas in post from touch events and applies them once in
 * draw.
 */
package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ModelViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.threed.jpct.Loader;
import com.threed.jpct.Object3D;

import java.io.InputStream;

/**
helper class used to make 3d models
 */
public class ModelUtil {
    /**
    convert color to a bitmap
    @return a Bitmap
     */
    public static Bitmap bitmapFromColor(int color) {
        // Fills a 64 by 64 ARGB bitmap pixel by pixel with the single color.
        Bitmap result = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for(int y = 0; y < result.getHeight(); y++) {
            for(int x = 0; x < result.getWidth(); x++) {
                result.setPixel(x, y, color);
            }
        }
        return result;
    }

    /**
    create a 3d model from a file
     */
    public static Object3D load(ModelViewer viewer, String name, YailList textures) {
        Form f = viewer.form();
        Object3D result = null;
        // No dot means no extension, so the format can't be chosen.
        int dot = name.lastIndexOf(".");
        if(dot == -1) {
            throw new YailRuntimeError("Invalid mime type", "Model");
        }
        String type = name.substring(dot + 1);
        String tex = null;
        // Texture list rules: for obj, one name is the texture and two names are texture then
        // material file; the other formats take a texture only when the list has exactly one name.
        // Any other count leaves the model untextured.
        String[] names = textures.toStringArray();
        InputStream in = f.loadAnyFile(name);
        int size = names.length;
        // The extension is lower-cased, so "MODEL.OBJ" and "model.obj" take the same branch.
        switch (type.toLowerCase()) {
            case "obj": {
                String mat = null;
                if (size == 1) {
                    tex = names[0];
                } else if (size == 2) {
                    tex = names[0];
                    mat = names[1];
                }
                InputStream matIn = null;
                if (mat != null) {
                    matIn = f.loadAnyFile(mat);
                }
                Object3D[] objects = Loader.loadOBJ(in, matIn, viewer.Scale());
                // The loaders can return several parts, which are merged into one object.
                result = Object3D.mergeAll(objects);
                break;
            }
            case "asc":
                if (size == 1) {
                    tex = names[0];
                }
                result = Loader.loadASC(in, viewer.Scale(), false);
                break;
            case "md2":
                if (size == 1) {
                    tex = names[0];
                }
                result = Loader.loadMD2(in, viewer.Scale());
                break;
            case "3ds":
                if (size == 1) {
                    tex = names[0];
                }
                result = Object3D.mergeAll(Loader.load3DS(in, viewer.Scale()));
                break;
            default:
                throw new YailRuntimeError("Invalid Mime Type", "Model");
        }
        if(tex != null) {
            // The texture is obtained through TextureUtil with the form before the object refers
            // to it by that same name.
            ModelViewer.TextureUtil.get(f, tex);
            result.setTexture(tex);
        }
        // Strip then build, in that order, readies the object for rendering.
        result.strip();
        result.build();
        return result;
    }

    public static class DefaultMovement {
        /**
         * Minus one marks that no touch has been seen since the last reset.
         */
        public float lastX = -1;
        public float lastY = -1;
        public float deltaX = 0;
        public float deltaY = 0;

        public DefaultMovement() {

        }
        /**
         * Each delta is applied once and then zeroed, so a frame without a new move adds no
         * rotation.
         */
        public void draw(Object3D obj) {
            if(deltaX != 0) {
                obj.rotateY(deltaX);
                deltaX = 0;
            }

            if(deltaY != 0) {
                obj.rotateX(deltaY);
                deltaY = 0;
            }
        }
        /**
         * A drag becomes a rotation one hundredth of the finger movement in the opposite
         * direction. Example: moving from x 100 to x 150 gives deltaX 50 / -100 = -0.5, applied
         * with rotateY. A move with no preceding down measures from -1.
         */
        public void post(int action, float x, float y) {
            switch(action) {
                case MotionEvent.ACTION_DOWN:
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltax = x - lastX;
                    float deltay = y - lastY;
                    lastX = x;
                    lastY = y;
                    deltaX = deltax / -100;
                    deltaY = deltay / -100;
                    break;
                case MotionEvent.ACTION_UP:
                    reset();
                    break;
            }
        }

        /**
        clear cached input data
         */
        public void reset() {
            lastX = -1;
            lastY = -1;
            deltaX = 0;
            deltaY = 0;
        }

    }
}
