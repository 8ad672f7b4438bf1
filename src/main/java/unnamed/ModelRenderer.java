package unnamed;

import android.opengl.GLSurfaceView;

import com.google.appinventor.components.runtime.ModelViewer;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Light;
import com.threed.jpct.World;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws ModelViewer's world on its GL surface: each frame applies the default movement, clears to
 * the background colour, renders, and raises the Draw event.
 */
public final class ModelRenderer implements GLSurfaceView.Renderer {
    public final ModelViewer viewer;
    public final Light light;
    public FrameBuffer frameBuffer;

    public ModelRenderer(ModelViewer viewer) {
        this.viewer = viewer;
        // The world is made here, so viewer.world exists as soon as the renderer does.
        viewer.world = new World();
        light = new Light(viewer.world);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // A size change frees the old buffer before one is made at the new size.
        if (frameBuffer != null) {
            frameBuffer.dispose();
        }
        frameBuffer = new FrameBuffer(gl, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Frames drawn before the first size change have no buffer and are skipped.
        if (frameBuffer == null) {
            return;
        }
        if (viewer.allowDefaultMovement && viewer.activeModel != null) {
            viewer.defaultMovement.draw(viewer.activeModel);
        }
        frameBuffer.clear(viewer.worldBackgroundColor);
        viewer.world.renderScene(frameBuffer);
        viewer.world.draw(frameBuffer);
        frameBuffer.display();
        // The renderer runs on the GL thread, so Draw is posted to the UI thread.
        viewer.form().runOnUiThread(viewer::Draw);
    }
}
