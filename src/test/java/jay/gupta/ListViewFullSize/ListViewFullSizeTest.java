package jay.gupta.ListViewFullSize;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListViewFullSizeTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void makesTheComponentsInnerLayoutFillIt() {
    RelativeLayout inner = new RelativeLayout(form);
    AndroidViewComponent list = new AndroidViewComponent(form) {
      final RelativeLayout view = new RelativeLayout(form);

      @Override
      public View getView() {
        return view;
      }
    };
    ((RelativeLayout) list.getView()).addView(inner);
    new ListViewFullSize(form).MakeFullSizeLayout(list);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, inner.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, inner.getLayoutParams().height);
  }
}
