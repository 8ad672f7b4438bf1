package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.appinventor.components.runtime.FormTest.RecordingScreen;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import com.threed.jpct.Object3D;
import com.threed.jpct.TextureManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelViewerTest {
  public static class ModelScreen extends RecordingScreen {
    ModelViewer viewer;

    @Override
    protected void $define() {
      viewer = new ModelViewer(this);
    }
  }

  private final ModelScreen screen = Robolectric.buildActivity(ModelScreen.class).setup().get();

  @Test
  public void loadsTurnsDragsAndDrawsAModel() throws Exception {
    try (FileOutputStream out = screen.openFileOutput("pyramid.obj", 0)) {
      // The triangle's vertices have x = 2, 4 and 3, so its centre is at x = 3. A half turn about
      // Y mirrors it to -3.
      out.write("v 2 0 0\nv 4 0 0\nv 3 1 0\nf 1 2 3\n".getBytes());
    }
    ModelViewer viewer = screen.viewer;
    viewer.Scale(1);
    viewer.Load("pyramid.obj", YailList.makeList(new Object[] {"-65536"}));
    // Loading the same file and texture twice must still work, and the texture stays registered.
    viewer.Load("pyramid.obj", YailList.makeList(new Object[] {"-65536"}));
    assertTrue(TextureManager.getInstance().containsTexture("-65536"));
    Object3D model = (Object3D) viewer.LoadedModel();
    viewer.AddToWorld(model);
    assertEquals(3, model.getTransformedCenter().x, 1e-4);

    viewer.TurnY((float) Math.PI);
    assertEquals(-3, model.getTransformedCenter().x, 1e-4);

    View surface = ((android.view.ViewGroup) viewer.getView()).getChildAt(0);
    // Touch events report their action code: 0 for down and 2 for move.
    surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 157, 0, 0));
    // The surface size is set before the frame is drawn. The drag's effect is checked after that
    // frame.
    viewer.renderer.onSurfaceChanged(null, 320, 240);
    viewer.renderer.onDrawFrame(null);
    assertNotEquals(-3, model.getTransformedCenter().x, 1e-2);
    assertEquals("[viewer.Touch[0, 0.0, 0.0], viewer.Touch[2, 157.0, 0.0], viewer.Draw[]]",
        screen.events.toString());

    viewer.WorldBackgroundColor(0xFF00FF00);
    assertEquals(0xFF00FF00, viewer.WorldBackgroundColor());
    assertSame(screen, viewer.form());
  }

  @Test
  public void loadsFromSharedStorageOnlyOnceReadingIsAllowed() throws Exception {
    File shared = new File(Environment.getExternalStorageDirectory(), "models/cube.obj");
    shared.getParentFile().mkdirs();
    Files.write(shared.toPath(), "v 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 3\n".getBytes());
    // Reading shared storage needs a permission. Until its result arrives no model is loaded, and
    // LoadedModel throws.
    screen.viewer.Load(shared.getPath(), YailList.makeList(new Object[0]));
    assertThrows(YailRuntimeError.class, screen.viewer::LoadedModel);
    shadowOf(Looper.getMainLooper()).idle();
    String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
    shadowOf(screen.getApplication()).grantPermissions(asked);
    screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
        asked, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
    assertTrue(screen.viewer.LoadedModel() instanceof Object3D);
  }
}
