package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.ModelUtil;
import com.google.appinventor.components.runtime.util.YailList;
import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;
import com.threed.jpct.util.BitmapHelper;

import java.io.InputStream;

import unnamed.EglConfigChooser;
import unnamed.ModelRenderer;

public class ModelViewer extends AndroidViewComponent implements View.OnTouchListener {

  public final FrameLayout frame;
  public final ModelRenderer renderer;
  public Object3D activeModel = null;
  public World world;
  /**
   * Stored for the renderer and not applied to any model here.
   */
  public float scale = 0.7f;
  public RGBColor worldBackgroundColor = new RGBColor(50,50,100);
  public boolean allowDefaultMovement = true;
  public boolean modelLoaded = false;
  public final ModelUtil.DefaultMovement defaultMovement = new ModelUtil.DefaultMovement();
  public ModelViewer(ComponentContainer container) {
    super(container);
    frame = new FrameLayout(container.$form());

    GLSurfaceView surface_view = new GLSurfaceView(container.$form());
    surface_view.setEGLConfigChooser(EglConfigChooser.INSTANCE);
    renderer = new ModelRenderer(this);
    surface_view.setRenderer(renderer);
    surface_view.setOnTouchListener(this);
    frame.addView(surface_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The GL surface follows the form's lifecycle so rendering pauses and resumes with the
    // activity.
    container.$form().registerForOnPause(surface_view::onPause);
    container.$form().registerForOnResume(surface_view::onResume);
    container.$add(this);
  }

  /**
   * set active model
   * @param object active model
   */
  public void Active(Object object){
    if(!(object instanceof Object3D))
      throw new YailRuntimeError("Not Valid Input", "Model");

    activeModel = (Object3D) object;
  }

  /**
   * Allow default movement
   * @param allow true to allow
   */
  public void AllowDefaultMovement(boolean allow){
    allowDefaultMovement = allow;
    // Clears any movement already in progress whenever the flag changes.
    defaultMovement.reset();
  }

  public boolean AllowDefaultMovement(){return allowDefaultMovement;}


  /**
   * Dispatches the Draw event
   */
  public void Draw(){
    EventDispatcher.dispatchEvent(this, "Draw");
  }

  /**
   * Load model to the display
   * @param path asset path
   */
  public void Load(String path, YailList picture_list){
    // While the permission is being asked for nothing loads; the retry callback reruns Load once
    // it is granted.
    if(MediaUtil.manageExternalFilePermission(this, path, ()-> Load(path, picture_list))) return;
    activeModel = ModelUtil.load(this, path, picture_list);
    modelLoaded = true;
    Log.i("Model", "Object Loaded successfully " + activeModel);
  }

  /**
   * Returns loaded model
   * @return model3D
   */
  public Object LoadedModel(){
    // Checks the load flag rather than null, so a model set through Active before any Load is
    // still refused.
    if(!modelLoaded)
      throw new YailRuntimeError("Model Not Yet Loaded", "Model");

    return activeModel;
  }

  /**
   * Sets scale
   * @param scale the scale
   */
  public void Scale(float scale){
    this.scale = scale;
  }

  public float Scale(){
    return scale;
  }

  /**
   * Add world object
   * @param object Object3D
   */
  public void AddToWorld(Object object){
    if(!(object instanceof Object3D))
      throw new YailRuntimeError("Not Valid Input", "Model");

    Object3D o3d = (Object3D) object;
    world.addObject(o3d);
    SimpleVector center = o3d.getTransformedCenter();
    Camera cam = world.getCamera();
    // Moves the camera back 50 units for every added object, so adding several objects keeps
    // moving it further out.
    cam.moveCamera(Camera.CAMERA_MOVEOUT, 50);
    cam.lookAt(center);
    SimpleVector n = new SimpleVector();
    n.set(center);
    // Puts the light 100 units below and 100 units behind the object's centre, in world units.
    n.y -= 100;
    n.z -= 100;
    renderer.light.setPosition(n);
  }

  public void Touch(int action, float x, float y){
    EventDispatcher.dispatchEvent(this, "Touch", action, x, y);
  }

  /**
   * Rotates active model on x axis
   * @param degrees angle
   */
  public void TurnX(float degrees){
    if(activeModel == null) return;
    activeModel.rotateX(degrees);
  }

  /**
   * Rotates active model on y axis
   * @param degrees angle
   */
  public void TurnY(float degrees){
    if(activeModel == null) return;
    activeModel.rotateY(degrees);
  }



  /**
   * Rotates active model on z axis
   * @param degrees angle
   */
  public void TurnZ(float degrees){
    if(activeModel == null) return;
    activeModel.rotateZ(degrees);
  }

  /**
   * Returns world background color
   * @return the color as an ARGB integer
   */
  public int WorldBackgroundColor(){
    return worldBackgroundColor.getARGB();
  }

  /**
   * Sets world background color
   * @param color integer ARGB value
   */
  public void WorldBackgroundColor(int color) {
    worldBackgroundColor = new RGBColor(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    // Draws a frame directly on this thread with no GL context, only so the renderer picks up the
    // new colour.
    renderer.onDrawFrame(null);
  }

  @Override
  public View getView() {
    return frame;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    // Touches are consumed but ignored until a model has loaded.
    if(!modelLoaded) return true;
    float x = motionEvent.getX();
    float y = motionEvent.getY();
    int action = motionEvent.getAction();
    Touch(action, x, y);
    if(allowDefaultMovement)
      defaultMovement.post(action, x, y);
    // Always returns true so the surface keeps receiving the rest of each gesture.
    return true;
  }

  public Form form(){
    return container.$form();
  }

  public static class TextureUtil {
    public static final TextureManager textureManager;

    public static void addTexture(final String name, final Bitmap bitmap) {
      TextureUtil.textureManager.addTexture(name, new Texture(bitmap));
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
        if (TextureUtil.textureManager.containsTexture(textureName)) {
          TextureUtil.textureManager.removeTexture(textureName);
        }
        addTexture(textureName, colour);
      }
      catch (NumberFormatException ne) {
        if (TextureUtil.textureManager.containsTexture(textureName)) {
          TextureUtil.textureManager.removeTexture(textureName);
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
}
