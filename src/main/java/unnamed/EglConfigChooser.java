package unnamed;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks a GL surface configuration with a depth buffer for ModelViewer.
 */
public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    public static final EglConfigChooser INSTANCE = new EglConfigChooser();

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // Asks only for a depth buffer of at least 16 bits, leaving every other attribute to EGL.
        int[] attributes = {EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        egl.eglChooseConfig(display, attributes, configs, 1, count);
        // With no match, count stays 0 and null is returned.
        return count[0] > 0 ? configs[0] : null;
    }
}
