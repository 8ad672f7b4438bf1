package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AsyncNetwork$OnRequestComplete;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicAsyncNetwork;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.ImageLoader$ImageContainer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.appinventor.components.runtime.Form;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {
  private final Form screen = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void bottomSheetOffersDismissOnlyWhileCancelable() {
    BottomSheetDialog dialog = new BottomSheetDialog(screen);
    List<String> cancels = new ArrayList<>();
    dialog.setOnCancelListener(d -> cancels.add("cancel"));
    BottomSheetAccessibilityDelegate delegate = new BottomSheetAccessibilityDelegate(dialog);
    View view = new View(screen);
    // While not cancelable, the node offers no dismiss and the action is refused without
    // cancelling.
    dialog.setCancelable(false);
    AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
    delegate.onInitializeAccessibilityNodeInfo(view, info);
    assertFalse(info.isDismissable());
    assertFalse(delegate.performAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_DISMISS, null));
    dialog.setCancelable(true);
    info = AccessibilityNodeInfoCompat.obtain();
    delegate.onInitializeAccessibilityNodeInfo(view, info);
    assertTrue(info.isDismissable());
    assertTrue(delegate.performAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_DISMISS, null));
    // Dialog delivers its cancel listener through a message, so the looper must run before the
    // check. A single entry shows the refused attempt cancelled nothing.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("cancel"), cancels);
  }

  @Test
  public void pagerCommandsMoveOnePage() {
    ViewPager2 pager2 = new ViewPager2(screen);
    pager2.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View page = new View(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new RecyclerView.ViewHolder(page) { };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 3;
      }
    });
    // false skips the smooth scroll, so the move from 2 to 1 is seen at once.
    pager2.setCurrentItem(2, false);
    assertTrue(new PagerPreviousCommand(new PagerNavigator(pager2)).perform(pager2, null));
    assertEquals(1, pager2.getCurrentItem());

    ViewPager pager = new ViewPager(screen);
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return 3;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        return position;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        // No real page views; only the current index is checked.
        return false;
      }
    });
    PagerTabStrip strip = new PagerTabStrip(screen);
    // The strip is added as the pager's child, where a PagerTabStrip belongs. Its next click
    // should move page 0 to 1.
    pager.addView(strip, new ViewPager.LayoutParams());
    new PagerTabNextClickListener(strip).onClick(strip);
    assertEquals(1, pager.getCurrentItem());
  }

  @Test
  public void savedStatesWriteTheirFieldsInOrder() {
    LayoutSavedState state = new LayoutSavedState();
    state.entries = new ParcelableEntry[0];
    state.values = new int[] {4, 5};
    state.nodes = new ParcelableItem[0];
    state.size = 7;
    Parcel parcel = Parcel.obtain();
    state.writeToParcel(parcel, 0);
    // The reads below must follow the write order exactly.
    parcel.setDataPosition(0);
    assertEquals(0, parcel.createTypedArray(ParcelableEntry.CREATOR).length);
    assertEquals("[4, 5]", Arrays.toString(parcel.createIntArray()));
    assertEquals(0, parcel.createTypedArray(ParcelableItem.CREATOR).length);
    // A -1 sits between the nodes and the size, although the test sets no field to it.
    assertEquals(-1, parcel.readInt());
    assertEquals(7, parcel.readInt());

    ScrollViewSavedState scroll = new ScrollViewSavedState(View.BaseSavedState.EMPTY_STATE);
    scroll.scrollPosition = 120;
    parcel = Parcel.obtain();
    scroll.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    // The base state is written first, so it is read off before the scroll position.
    View.BaseSavedState.CREATOR.createFromParcel(parcel);
    assertEquals(120, parcel.readInt());
  }

  @Test
  public void messagePoolHandsBackRecycledMessagesCleared() {
    PooledMessage first = PooledMessage.obtainWithObj(1, 2, "payload");
    first.recycle();
    PooledMessage again = PooledMessage.obtain(3, 4, 5);
    // recycle put the message back in the pool. obtain hands the same one back with obj cleared
    // and what, arg1 and arg2 set anew.
    assertSame(first, again);
    assertEquals(null, again.obj);
    assertEquals(Arrays.asList(3, 4, 5), Arrays.asList(again.what, again.arg1, again.arg2));
    // The pool held one message, so a second obtain gives a new one.
    assertTrue(again != PooledMessage.obtain(3, 4, 5));
  }

  @Test
  public void stateDescriptionAndPasswordToggleAndFontResult() {
    View view = new View(screen);
    StateDescriptionAccessor accessor = new StateDescriptionAccessor(1, CharSequence.class, 30, 64);
    accessor.set(view, "expanded");
    assertEquals("expanded", accessor.get(view));
    assertTrue(accessor.valuesDiffer("expanded", "collapsed"));

    EditText field = new EditText(screen);
    CheckBox toggle = new CheckBox(screen);
    field.setTransformationMethod(PasswordTransformationMethod.getInstance());
    field.addTextChangedListener(new ToggleTextWatcher(new CheckableHolder(toggle, field)));
    // The box tracks whether the text is shown: hidden under the password method, shown without
    // it, re-checked when the text changes.
    toggle.setChecked(true);
    field.setText("a");
    assertFalse(toggle.isChecked());
    field.setTransformationMethod(null);
    field.setText("ab");
    assertTrue(toggle.isChecked());

    List<Integer> results = new ArrayList<>();
    // A null result comes through as -3; a real one passes its value, 0 here.
    new ResultConsumer(result -> results.add(result.result)).accept(null);
    new ResultConsumer(result -> results.add(result.result)).accept(new CallbackResult(0));
    assertEquals(Arrays.asList(-3, 0), results);
  }

  @Test
  public void volleyResponsesReachTheRequestsCallback() {
    List<String> outcomes = new ArrayList<>();
    AsyncNetwork$OnRequestComplete callback = new AsyncNetwork$OnRequestComplete() {
      @Override
      public void onSuccess(NetworkResponse response) {
        outcomes.add(response.statusCode + " " + new String(response.data));
      }

      @Override
      public void onError(VolleyError error) {
        // A status error carries networkResponse. A failed read has none, so its cause's message
        // is used.
        outcomes.add(error.networkResponse != null ? "error " + error.networkResponse.statusCode
            : "error " + error.getCause().getMessage());
      }
    };
    Request<String> request = new Request<>("http://example.test/");
    for (int status : new int[] {200, 404}) {
      // Each run gets a fresh stream, since a stream that has been read is spent.
      InputStream body = new ByteArrayInputStream("hello".getBytes());
      // The 5 matches the five bytes of "hello".
      new ByteStreamRequestTask(new BasicAsyncNetwork(), body, new HttpResponse(status, null, 5, body),
          request, callback, 0, null, status).run();
    }
    InputStream broken = new InputStream() {
      @Override
      public int read() throws IOException {
        throw new IOException("reset");
      }
    };
    // This stream throws on the first read, so even a 200 status ends in onError with the
    // IOException.
    new ByteStreamRequestTask(new BasicAsyncNetwork(), broken, new HttpResponse(200, null, -1, broken),
        request, callback, 0, null, 200).run();
    assertEquals(Arrays.asList("200 hello", "error 404", "error reset"), outcomes);

    RequestQueue queue = new RequestQueue();
    new QueuedRequestTask<>(queue, request).run();
    // Idle so anything the task posted has run before the queue is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(request), queue.current);
  }

  @Test
  public void imageListenerShowsTheBitmapElseTheDefaultOrErrorImage() {
    ImageView view = new ImageView(screen);
    int placeholder = android.R.drawable.ic_menu_gallery;
    int error = android.R.drawable.ic_delete;
    // The argument order is error image, view, placeholder; the three checks below tell a swap
    // apart.
    ImageLoadListener listener = new ImageLoadListener(error, view, placeholder);
    // A null bitmap on an immediate response shows the placeholder.
    listener.onResponse(new ImageLoader$ImageContainer(null), true);
    assertEquals(placeholder, shadowOf(view.getDrawable()).getCreatedFromResId());
    Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    listener.onResponse(new ImageLoader$ImageContainer(bitmap), false);
    assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    // A failure shows the error image.
    listener.onErrorResponse(new VolleyError(new IOException("gone")));
    assertEquals(error, shadowOf(view.getDrawable()).getCreatedFromResId());
  }
}
