package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelLayoutTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void slidesAPanelOverTheMainComponent() {
    SlidingPanelLayout panel = new SlidingPanelLayout(form);
    HVArrangement box = new HVArrangement(form, 1, 0);
    // main and sliding start inside box; AddComponents must move both into slidingPanel.
    HVArrangement main = new HVArrangement(box, 1, 0);
    HVArrangement sliding = new HVArrangement(box, 1, 0);
    box.Height(400);
    // Set before AddComponents, yet expected to read back as 60 after layout.
    panel.PanelHeight(60);
    panel.AddComponents(box, main, sliding);
    assertSame(panel.slidingPanel, main.getView().getParent());
    assertSame(panel.slidingPanel, sliding.getView().getParent());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(60, panel.PanelHeight());
    // The state is changed on the view directly, then settled so the slide animation runs to the
    // end.
    panel.slidingPanel.setPanelState(PanelState.EXPANDED);
    Events.settle(panel.slidingPanel);
    assertTrue(Events.all().toString(), Events.all().contains("SlidingPanelLayout.StateChanged[DRAGGING, EXPANDED]"));
    // A slide offset of 1.0 means fully expanded.
    assertTrue(Events.all().contains("SlidingPanelLayout.PanelSlide[1.0]"));
  }
}
