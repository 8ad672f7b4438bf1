package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.BulkPermissionRequest;
import com.google.appinventor.components.runtime.util.ViewUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import unnamed.PermissionRequestTask;

/**
 * A screen of the app. A built app's screen extends Form, creates its components in $define()
 * and answers their events in dispatchEvent().
 */
public class Form extends AppCompatActivity implements ComponentContainer, Component {
  private static final String LOG_TAG = "Form";

  /** Overlay over the screen's content, for views that float over it. */
  public ViewGroup a_13;
  /** Draws the request codes of permission requests. */
  public Random a_29 = new Random();
  /** The permission handlers waiting for an answer, by request code. */
  public Map<Integer, PermissionResultHandler> b_5 = new HashMap<>();
  public DrawerLayout drawerLayout;
  public NavigationView navigationView;

  private FrameLayout frameLayout;
  private LinearLayout viewLayout;
  private final List<AndroidViewComponent> children = new ArrayList<>();
  private final Map<Integer, ActivityResultListener> activityResultListeners = new HashMap<>();
  private int nextRequestCode = 1;
  private final Set<OnPauseListener> onPauseListeners = new LinkedHashSet<>();
  private final Set<OnResumeListener> onResumeListeners = new LinkedHashSet<>();
  private final Set<OnDestroyListener> onDestroyListeners = new LinkedHashSet<>();
  private boolean highContrast;
  private boolean bigDefaultText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    frameLayout = new FrameLayout(this);
    viewLayout = new LinearLayout(this);
    viewLayout.setOrientation(LinearLayout.VERTICAL);
    // Both children fill the frame (-1 is MATCH_PARENT). A FrameLayout draws later children over
    // earlier ones, so a_13, added second, lies above the components.
    frameLayout.addView(viewLayout, new FrameLayout.LayoutParams(-1, -1));
    a_13 = new RelativeLayout(this);
    frameLayout.addView(a_13, new FrameLayout.LayoutParams(-1, -1));
    setContentView(frameLayout);
    // $define runs after setContentView, so the components it creates find viewLayout and a_13
    // already in place.
    $define();
  }

  /** Creates the screen's components; a built app's screen overrides it. */
  protected void $define() {
  }

  /** Answers an event of one of the screen's components; true when it was handled. */
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    return false;
  }

  /** The name of the screen's field that holds component, else its class's name. */
  String nameOf(Component component) {
    // The walk goes from the screen's own class up to Form but not into it, so Form's own fields
    // are never matched. A plain Form skips the loop.
    for (Class<?> c = getClass(); c != Form.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        try {
          field.setAccessible(true);
          // The match is by identity. The first field that holds component wins, and subclass
          // fields are checked before superclass ones.
          if (field.get(this) == component) {
            return field.getName();
          }
        } catch (ReflectiveOperationException | RuntimeException e) {
          // A field that can't be read holds no component of this screen.
        }
      }
    }
    // Two components of one class that no field holds get the same name.
    return component.getClass().getSimpleName();
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    // -2 is WRAP_CONTENT for both width and height.
    viewLayout.addView(component.getView(), new LinearLayout.LayoutParams(-2, -2));
    children.add(component);
  }

  @Override
  public void setChildWidth(AndroidViewComponent component, int width) {
    // Widths of -1000 or less mean a percentage of the screen width. For example, -1050 is 50%, so
    // a 400 dp screen gives 400 * 50 / 100 = 200. The division truncates.
    if (width <= -1000) {
      width = Width() * -(width + 1000) / 100;
    }
    component.setLastWidth(width);
    ViewUtil.setChildWidthForVerticalLayout(component.getView(), width);
  }

  @Override
  public void setChildHeight(AndroidViewComponent component, int height) {
    // Heights use the same encoding, taken from the screen height.
    if (height <= -1000) {
      height = Height() * -(height + 1000) / 100;
    }
    component.setLastHeight(height);
    ViewUtil.setChildHeightForVerticalLayout(component.getView(), height);
  }

  @Override
  public List<AndroidViewComponent> getChildren() {
    return children;
  }

  /** The screen's width in dp. */
  public int Width() {
    // For example, 1080 px at density 2.625 is 411.4, which rounds to 411 dp.
    return Math.round(getResources().getDisplayMetrics().widthPixels / deviceDensity());
  }

  /** The screen's height in dp. */
  public int Height() {
    return Math.round(getResources().getDisplayMetrics().heightPixels / deviceDensity());
  }

  public float deviceDensity() {
    return getResources().getDisplayMetrics().density;
  }

  public boolean HighContrast() {
    return highContrast;
  }

  public void HighContrast(boolean highContrast) {
    this.highContrast = highContrast;
    // Only components added directly to the screen are updated. Components inside an arrangement
    // are in that arrangement's list.
    for (AndroidViewComponent child : children) {
      if (child instanceof AccessibleComponent) {
        ((AccessibleComponent) child).setHighContrast(highContrast);
      }
    }
  }

  public boolean BigDefaultText() {
    return bigDefaultText;
  }

  public void BigDefaultText(boolean bigDefaultText) {
    this.bigDefaultText = bigDefaultText;
    for (AndroidViewComponent child : children) {
      if (child instanceof AccessibleComponent) {
        ((AccessibleComponent) child).setLargeFont(bigDefaultText);
      }
    }
  }

  /** True when the screen's theme is a dark one. */
  public boolean isDarkTheme() {
    TypedValue value = new TypedValue();
    // isLightTheme is false (0) for dark themes. If the theme doesn't define it, resolveAttribute
    // fails and the theme counts as light.
    return getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true)
        && value.data == 0;
  }

  /** Registers listener for the result of an activity; returns the request code to start it with. */
  public int registerForActivityResult(ActivityResultListener listener) {
    // Codes count up from 1 and are never reused. A listener stays registered after its result
    // arrives.
    int requestCode = nextRequestCode++;
    activityResultListeners.put(requestCode, listener);
    return requestCode;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results whose codes didn't come from registerForActivityResult are ignored.
    ActivityResultListener listener = activityResultListeners.get(requestCode);
    if (listener != null) {
      listener.resultReturned(requestCode, resultCode, data);
    }
  }

  public void registerForOnPause(OnPauseListener listener) {
    onPauseListeners.add(listener);
  }

  public void registerForOnResume(OnResumeListener listener) {
    onResumeListeners.add(listener);
  }

  public void registerForOnDestroy(OnDestroyListener listener) {
    onDestroyListeners.add(listener);
  }

  /** Registers a new component for each of the screen's lifecycle calls that it listens to. */
  void registerLifecycleListeners(Object component) {
    // Each listener type is checked on its own, so one component can join several sets. A
    // LinkedHashSet keeps registration order and ignores the same listener added twice.
    if (component instanceof OnPauseListener) {
      registerForOnPause((OnPauseListener) component);
    }
    if (component instanceof OnResumeListener) {
      registerForOnResume((OnResumeListener) component);
    }
    if (component instanceof OnDestroyListener) {
      registerForOnDestroy((OnDestroyListener) component);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Listeners run in registration order, after the platform's onPause.
    for (OnPauseListener listener : onPauseListeners) {
      listener.onPause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    for (OnResumeListener listener : onResumeListeners) {
      listener.onResume();
    }
  }

  @Override
  protected void onDestroy() {
    // The platform's onDestroy runs before the components' listeners.
    super.onDestroy();
    for (OnDestroyListener listener : onDestroyListeners) {
      listener.onDestroy();
    }
  }

  /** Asks the user for permission; handler gets the answer. */
  public void askPermission(String permission, PermissionResultHandler handler) {
    runOnUiThread(new PermissionRequestTask(this, permission, handler, this));
  }

  /** Asks at once for each of request's permissions that the app lacks; request gets the answer. */
  public void askPermission(BulkPermissionRequest request) {
    String[] missing = request.missingFrom(this);
    // When nothing is missing, onGranted runs at once and no request code is drawn.
    if (missing.length == 0) {
      request.onGranted();
      return;
    }
    // Codes fall in 0 to 65534, within the 16 bits an activity's request codes may use.
    int requestCode = a_29.nextInt(65535);
    b_5.put(requestCode, request);
    ActivityCompat.requestPermissions(this, missing, requestCode);
  }

  /** Raises the screen's PermissionDenied event: functionName of component lacks permission. */
  public void dispatchPermissionDeniedEvent(Component component, String functionName,
      String permission) {
    // The event is raised as the screen's own, under its class name, directly through
    // dispatchEvent.
    dispatchEvent(this, getClass().getSimpleName(), "PermissionDenied",
        new Object[] {component, functionName, permission});
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Removing the handler answers each request at most once. Unknown codes are ignored.
    PermissionResultHandler handler = b_5.remove(requestCode);
    if (handler == null) {
      return;
    }
    for (int i = 0; i < permissions.length; i++) {
      // A permission without a matching result counts as denied.
      boolean granted = i < grantResults.length
          && grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED;
      Log.d(LOG_TAG, "Permission " + permissions[i] + " granted: " + granted);
      handler.HandlePermissionResponse(permissions[i], granted);
    }
  }

  /** Puts the screen's content into a drawer layout with a navigation view at its start. */
  public void enableDrawerLayout() {
    // A second call does nothing, since the drawer already holds the content.
    if (drawerLayout != null) {
      return;
    }
    drawerLayout = new DrawerLayout(this);
    ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
    drawerLayout.addView(frameLayout, new DrawerLayout.LayoutParams(-1, -1));
    navigationView = new NavigationView(this);
    // The navigation view wraps its width and fills the height. Gravity.START makes it the drawer
    // panel.
    drawerLayout.addView(navigationView, new DrawerLayout.LayoutParams(-2, -1, Gravity.START));
    setContentView(drawerLayout);
  }

  /** Opens a file of the app's assets, else one of its files or a path. */
  public InputStream loadAnyFile(String name) {
    try {
      // Assets are tried first, so a name found both in assets and among files opens the asset.
      return getAssets().open(name);
    } catch (IOException e) {
      File file = new File(name);
      // Relative names are taken from the app's files directory. Absolute paths are used as given.
      if (!file.isAbsolute()) {
        file = new File(getFilesDir(), name);
      }
      try {
        return new FileInputStream(file);
      } catch (IOException notFound) {
        // When both the asset and the file fail to open, the error is reported once, as a
        // YailRuntimeError.
        throw new YailRuntimeError("Cannot open file " + name, "File");
      }
    }
  }
}
