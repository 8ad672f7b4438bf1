package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.internal.NavigationMenu;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.appinventor.components.runtime.Form;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
  /**
   * The controller is kept because after a recreate it hands back the new Form, not the one held
   * in screen.
   */
  private final ActivityController<Form> controller = Robolectric.buildActivity(Form.class).setup();
  private final Form screen = controller.get();

  private static void idle() {
    // Runs what was posted to the main looper, including work delayed by up to a second.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void recreateTaskRecreatesTheScreenUnlessItIsFinishing() {
    new ActivityRecreateTask(screen).run();
    idle();
    Form recreated = controller.get();
    assertNotSame(screen, recreated);
    // A finishing screen must be left alone, so the same instance stays.
    recreated.finish();
    new ActivityRecreateTask(recreated).run();
    idle();
    assertSame(recreated, controller.get());
  }

  @Test
  public void navigationMenuRowsAreTheHeaderAndThePlainItems() {
    NavigationMenu menu = new NavigationMenu(screen);
    menu.add("One");
    menu.addSubMenu("Group").add("Two");
    NavigationMenuPresenter presenter = new NavigationMenuPresenter();
    presenter.initForMenu(screen, menu);
    RecyclerView list = (RecyclerView) presenter.getMenuView(new FrameLayout(screen));
    // The row counts below come from this delegate. One and Two give 2, the Group title is not
    // counted, and a header view adds 1.
    list.setAccessibilityDelegateCompat(new NavigationMenuAccessibilityDelegate(presenter, list));
    assertEquals(2, list.createAccessibilityNodeInfo().getCollectionInfo().getRowCount());
    presenter.addHeaderView(new View(screen));
    assertEquals(3, list.createAccessibilityNodeInfo().getCollectionInfo().getRowCount());
  }

  @Test
  public void snackbarDismissActionDismissesTheBar() {
    // Indefinite, so the bar can only go through the dismiss action, not through a timeout.
    Snackbar bar = Snackbar.make(screen.findViewById(android.R.id.content), "Saved",
        Snackbar.LENGTH_INDEFINITE);
    List<Integer> events = new ArrayList<>();
    bar.addCallback(new Snackbar.Callback() {
      @Override
      public void onDismissed(Snackbar snackbar, int event) {
        events.add(event);
      }
    });
    bar.show();
    // The bar is shown through the looper, so idle before reading its view's accessibility state.
    idle();
    View view = bar.getView();
    ViewCompat.setAccessibilityDelegate(view, new SnackbarAccessibilityDelegate(bar));
    assertTrue(view.createAccessibilityNodeInfo().isDismissable());
    assertTrue(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_DISMISS, null));
    idle();
    // The accessibility dismiss must report exactly one manual dismissal.
    assertEquals(Arrays.asList(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL), events);
  }

  @Test
  public void selectingAPageTakesFocusOffTheOldPage() {
    ViewPager2 pager = new ViewPager2(screen);
    List<EditText> pages = new ArrayList<>();
    pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        EditText page = new EditText(parent.getContext());
        // -1 is MATCH_PARENT; ViewPager2 rejects pages that do not fill it.
        page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        pages.add(page);
        return new RecyclerView.ViewHolder(page) { };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 2;
      }
    });
    screen.setContentView(pager);
    idle();
    // Page 0 takes focus first so that selecting page 1 has a focus to clear.
    assertTrue(pages.get(0).requestFocus());
    new PagerFocusCallback(pager).onPageSelected(1);
    assertFalse(pages.get(0).isFocused());
  }

  @Test
  public void childDrawableRequestsReachTheAnimatedDrawablesCallback() {
    AnimatedVectorDrawableCompat animated = AnimatedVectorDrawableCompat.create(screen,
        androidx.appcompat.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation);
    List<Object> calls = new ArrayList<>();
    animated.setCallback(new Drawable.Callback() {
      @Override
      public void invalidateDrawable(Drawable who) {
        calls.add(who);
      }

      @Override
      public void scheduleDrawable(Drawable who, Runnable what, long when) {
        calls.addAll(Arrays.asList(who, what, when));
      }

      @Override
      public void unscheduleDrawable(Drawable who, Runnable what) {
        calls.addAll(Arrays.asList(who, what));
      }
    });
    Drawable child = new ColorDrawable();
    // The expected calls carry animated, not child, as the drawable: requests are passed on as the
    // animated drawable's own.
    child.setCallback(new AnimatedDrawableCallback(animated));
    Runnable frame = () -> { };
    child.invalidateSelf();
    child.scheduleSelf(frame, 5L);
    child.unscheduleSelf(frame);
    // Use 5L, not 5: the callback boxes the long into a Long, which never equals an Integer.
    assertEquals(Arrays.asList(animated, animated, frame, 5L, animated, frame), calls);
  }
}
