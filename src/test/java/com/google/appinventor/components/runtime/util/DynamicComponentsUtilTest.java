package com.google.appinventor.components.runtime.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.LinearProgressBar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicComponentsUtilTest {
  @Test
  public void createsFindsRenamesInvokesAndDeletesComponents() {
    Form form = Robolectric.buildActivity(Form.class).setup().get();
    HVArrangement box = new HVArrangement(form, 1, 0);
    DynamicComponentsUtil.components.clear();
    DynamicComponentsUtil.createDynamicComponent("bar", "LinearProgressBar", box);
    LinearProgressBar bar = (LinearProgressBar) DynamicComponentsUtil.getComponentById("bar");
    assertSame(box.getView(), bar.getView().getParent());
    assertEquals("bar", DynamicComponentsUtil.getIdByComponent(bar));

    DynamicComponentsUtil.invoke(bar, "MaxValue", YailList.makeList(new Object[] {"50"}));
    assertEquals(50, DynamicComponentsUtil.invoke(bar, "MaxValue", YailList.makeList(new Object[0])));
    DynamicComponentsUtil.changeId("bar", "meter");
    assertEquals(Arrays.asList("meter"), DynamicComponentsUtil.getAllIds());
    DynamicComponentsUtil.deleteComponent("meter");
    assertEquals(0, ((ViewGroup) box.getView()).getChildCount());
    assertNull(DynamicComponentsUtil.getComponentById("meter"));
  }
}
