package example;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import android.os.Looper;

/**
 * Starts a screen (a Form subclass, -Dscreen, by default example.ExampleScreen) in Robolectric
 * and prints what it shows, the values its fields hold and each event dispatched.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
  @Test
  public void start() throws Exception {
    Class<? extends Activity> screen = Class.forName(
        System.getProperty("screen", "example.ExampleScreen")).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== Screen " + screen.getName() + ": \"" + activity.getTitle() + "\"");
    print(activity.findViewById(android.R.id.content), "  ");
    System.out.println("== Fields");
    for (Field field : screen.getDeclaredFields()) {
      field.setAccessible(true);
      Object value = field.get(activity);
      System.out.println("  " + field.getName() + " = " + (value instanceof Component
          ? value.getClass().getSimpleName() : value));
    }
    System.out.println("== Events dispatched");
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventDispatcher")) {
      System.out.println("  " + item.msg);
    }
  }

  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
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
