package example;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.appinventor.components.runtime.Component;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import android.os.Looper;

/**
 * Starts a screen (a Form subclass, -Dscreen, by default example.ExampleScreen) in Robolectric
 * and prints what it shows, the values its fields hold and each event dispatched.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
  @Test
  public void start() throws Exception {
    // Chosen by -Dscreen; the class must be an Activity, or asSubclass throws ClassCastException.
    Class<? extends Activity> screen = Class.forName(
        System.getProperty("screen", "example.ExampleScreen")).asSubclass(Activity.class);
    // Providers are created before the activity, as Android creates them before any activity when
    // the process starts.
    startProviders();
    Activity activity = Robolectric.buildActivity(screen).setup().get();
    // Runs the tasks posted to the main thread, so that what is printed includes them.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== Screen " + screen.getName() + ": \"" + activity.getTitle() + "\"");
    print(activity.findViewById(android.R.id.content), "  ");
    System.out.println("== Fields");
    for (Field field : screen.getDeclaredFields()) {
      // The screen's fields may be of any access, so reflection is opened up before reading them.
      field.setAccessible(true);
      Object value = field.get(activity);
      // A component prints as its class name only; other values print as their toString.
      System.out.println("  " + field.getName() + " = " + (value instanceof Component
          ? value.getClass().getSimpleName() : value));
    }
    System.out.println("== Events dispatched");
    // Prints each log line written under the tag EventDispatcher during the run.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventDispatcher")) {
      System.out.println("  " + item.msg);
    }
  }

  /**
   * Creates each content provider of the app's manifest, as Android does when the app's process
   * starts. Robolectric runs all tests in one process, so the lifecycle library's process state is
   * first set back to a new process's.
   */
  public static void startProviders() throws Exception {
    ((AtomicBoolean) ReflectionHelpers.getStaticField(
        Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized")).set(false);
    // These fields are set back to the values of a process that has just started: new registry,
    // zero counters, pause and stop marked as sent.
    LifecycleOwner process = ProcessLifecycleOwner.get();
    ReflectionHelpers.setField(process, "mRegistry", new LifecycleRegistry(process));
    ReflectionHelpers.setField(process, "mStartedCounter", 0);
    ReflectionHelpers.setField(process, "mResumedCounter", 0);
    ReflectionHelpers.setField(process, "mPauseSent", true);
    ReflectionHelpers.setField(process, "mStopSent", true);
    Context app = RuntimeEnvironment.getApplication();
    for (ProviderInfo provider : app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      // Each provider class named in the manifest must be on the class path, or Class.forName
      // throws.
      Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
    }
  }

  /**
   * Prints one line per view, children indented two more spaces than their parent.
   */
  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    // Only views that are not VISIBLE are marked.
    if (view.getVisibility() != View.VISIBLE) {
      line.append(" hidden");
    }
    if (view instanceof TextView) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    if (view instanceof CompoundButton) {
      line.append(((CompoundButton) view).isChecked() ? " checked" : " unchecked");
    }
    if (view instanceof ProgressBar) {
      line.append(" progress=").append(((ProgressBar) view).getProgress());
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
