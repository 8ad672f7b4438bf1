package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The platform's activity-thread members that relaunch an activity before API 28, looked up
 * once; each is null where the platform lacks it.
 */
public final class RecreateHelper {
  /**
   * Created at class load; the main looper always exists.
   */
  public static final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Must stay first. Static fields are set in order, and method() needs this class. If it is null,
   * every method lookup fails and yields null.
   */
  public static final Class activityThreadClass = find("android.app.ActivityThread");
  /**
   * Looked up on Activity; null where the field is absent.
   */
  public static final Field tokenField = field("mToken");
  public static final Field threadField = field("mMainThread");
  /**
   * Both overloads are looked up; either may be null on a given platform.
   */
  public static final Method performStopMethod =
      method("performStopActivity", IBinder.class, boolean.class, String.class);
  public static final Method legacyPerformStopMethod =
      method("performStopActivity", IBinder.class, boolean.class);
  /**
   * Looked up only on API 26 and 27; null elsewhere.
   */
  public static final Method requestRelaunchMethod = needsRelaunchCall()
      ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
          boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
      : null;

  private RecreateHelper() {
  }

  /** Whether the relaunch must go through the activity thread: API 26 and 27. */
  public static boolean needsRelaunchCall() {
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
  }

  /**
   * Any failure, including an error, yields null instead of throwing.
   */
  private static Class find(String name) {
    try {
      return Class.forName(name);
    } catch (Throwable e) {
      return null;
    }
  }

  private static Field field(String name) {
    try {
      Field field = Activity.class.getDeclaredField(name);
      field.setAccessible(true);
      return field;
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * A null activityThreadClass throws inside the try, so this returns null.
   */
  private static Method method(String name, Class... parameterTypes) {
    try {
      Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
      method.setAccessible(true);
      return method;
    } catch (Throwable e) {
      return null;
    }
  }
}
