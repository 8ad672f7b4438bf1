package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextInputsTest {
  /**
   * Records every event as "name.Event[args]"; returning true marks it handled.
   */
  public static class Screen extends Form {
    AutoCompleteTextBox auto;
    MaterialAutoCompleteTextBox material;
    MaterialTextbox textbox;
    final List<String> events = new ArrayList<>();

    @Override
    protected void $define() {
      auto = new AutoCompleteTextBox(this);
      material = new MaterialAutoCompleteTextBox(this);
      textbox = new MaterialTextbox(this);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
        Object[] args) {
      events.add(componentName + "." + eventName + Arrays.toString(args));
      return true;
    }
  }

  private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

  {
    // Clears events raised while the screen was set up, so tests see only their own.
    shadowOf(Looper.getMainLooper()).idle();
    screen.events.clear();
  }

  /**
   * Drains the looper first so posted events are included, then keeps only those of one component.
   */
  private List<String> eventsOf(String name) {
    shadowOf(Looper.getMainLooper()).idle();
    List<String> events = new ArrayList<>();
    for (String event : screen.events) {
      if (event.startsWith(name + ".")) {
        events.add(event);
      }
    }
    return events;
  }

  @Test
  public void autoCompleteTextBoxTypesAndPicksASuggestion() {
    screen.auto.SetSuggestionList(YailList.makeList(new Object[] {"apple", "apricot"}));
    screen.auto.Text("a");
    // A plain ListView shares the adapter and click listener so a suggestion can be clicked
    // without opening the dropdown.
    ListView list = new ListView(screen);
    list.setAdapter(screen.auto.view.getAdapter());
    list.setOnItemClickListener(screen.auto.view.getOnItemClickListener());
    // Position 1 is "apricot"; the event carries position and id 1 with the chosen text.
    list.performItemClick(null, 1, 1);
    screen.auto.view.onEditorAction(0);
    // Text arguments are old text, start, replaced count and added count: typing "a" into an empty
    // box gives 0, 0, 1.
    assertEquals(Arrays.asList("auto.BeforeTextChanged[, 0, 0, 1]", "auto.TextChanged[a, 0, 0, 1]",
        "auto.AfterTextChanged[]", "auto.OnItemSelected[1, 1, apricot]", "auto.EnterClick[]"),
        eventsOf("auto"));
    // Picking a suggestion leaves the typed text unchanged.
    assertEquals("a", screen.auto.Text());
    screen.auto.SetCursorAtEnd();
    screen.auto.SetCursor(0);
    // SetCursor(0) must move the cursor to the start after SetCursorAtEnd.
    assertEquals(0, screen.auto.view.getSelectionStart());
  }

  @Test
  public void materialAutoCompleteBoxKeepsItsCornersAndReportsItsEndIcon() {
    screen.material.BoxCornerRadiusTopLeft(1);
    screen.material.BoxCornerRadiusTopRight(2);
    screen.material.BoxCornerRadiusBottomLeft(3);
    screen.material.BoxCornerRadiusBottomRight(4);
    // Each corner radius reads back as the float that was set.
    assertEquals(Arrays.asList(1f, 2f, 3f, 4f), Arrays.asList(screen.material.BoxCornerRadiusTopLeft(),
        screen.material.BoxCornerRadiusTopRight(), screen.material.BoxCornerRadiusBottomLeft(),
        screen.material.BoxCornerRadiusBottomRight()));
    // Error and helper text default to empty strings.
    assertEquals("", screen.material.ErrorText());
    assertEquals("", screen.material.HelperText());
    screen.material.EndIcon("qrcode");
    screen.material.Text("b");
    // Clicking the material end-icon view must raise EndIconClick.
    screen.material.inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon)
        .performClick();
    assertEquals(Arrays.asList("material.BeforeTextChanged[, 0, 0, 1]",
        "material.TextChanged[b, 0, 0, 1]", "material.AfterTextChanged[]", "material.EndIconClick[]"),
        eventsOf("material"));
  }

  @Test
  public void materialTextboxRaisesItsOwnEventsAndSwitchesStyle() {
    screen.textbox.Hint("Name");
    screen.textbox.Margin("4");
    // The margin is given in dp: 4 is scaled by screen density and rounded to whole pixels.
    assertEquals(Math.round(4 * screen.deviceDensity()),
        ((ViewGroup.MarginLayoutParams) screen.textbox.getView().getLayoutParams()).topMargin);
    // Bordered(false) switches to a filled box by putting a new TextInputLayout into the dummy's
    // layout; view must follow it, and the hint must carry over.
    screen.textbox.Bordered(false);
    TextInputLayout shown = (TextInputLayout) screen.textbox.dummy.layout.getChildAt(0);
    assertEquals(TextInputLayout.BOX_BACKGROUND_FILLED, shown.getBoxBackgroundMode());
    assertTrue(shown == screen.textbox.view);
    assertEquals("Name", shown.getHint().toString());
    // Clears events raised by the restyle.
    screen.events.clear();
    screen.textbox.Text("Ann");
    screen.textbox.RequestFocus();
    screen.textbox.EndIcon("qrcode");
    shown.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    // Unlike the other boxes, this one reports TextChanged with the text alone.
    assertEquals(Arrays.asList("textbox.TextChanged[Ann]", "textbox.FocusChanged[true]",
        "textbox.EndIconClick[]"), eventsOf("textbox"));
  }

  @Test
  public void materialTextboxKeepsItsSettingsWhenRestyled() {
    assertEquals("", screen.textbox.ErrorText());
    assertEquals("", screen.textbox.HelperText());
    // Everything set before Bordered(false) must still hold on the new view.
    screen.textbox.InputType("Number");
    screen.textbox.BoxCornerRadiusTopLeft(5);
    screen.textbox.TextColor(Color.RED);
    screen.textbox.Enabled(false);
    screen.textbox.EndIconMode("Password Toggle");
    screen.textbox.Bordered(false);
    TextInputLayout shown = screen.textbox.view;
    assertEquals(InputType.TYPE_CLASS_NUMBER, shown.getEditText().getInputType());
    // The top-left radius lands on the top-start corner.
    assertEquals(5f, shown.getBoxCornerRadiusTopStart(), 0);
    assertEquals(Color.RED, screen.textbox.TextColor());
    assertFalse(shown.isEnabled());
    assertEquals(TextInputLayout.END_ICON_PASSWORD_TOGGLE, shown.getEndIconMode());
    MaterialTextboxDummy dummy = screen.textbox.dummy;
    // Bottom-left is left unset; only the three set radii are read back.
    dummy.BoxCornerRadiusTopLeft(1);
    dummy.BoxCornerRadiusTopRight(2);
    dummy.BoxCornerRadiusBottomRight(4);
    dummy.InputType("Number");
    dummy.Bordered(true);
    assertEquals(Arrays.asList(1f, 2f, 4f), Arrays.asList(dummy.BoxCornerRadiusTopLeft(),
        dummy.BoxCornerRadiusTopRight(), dummy.BoxCornerRadiusBottomRight()));
    // The top-right radius lands on the top-end corner.
    assertEquals(2f, dummy.view.getBoxCornerRadiusTopEnd(), 0);
    assertEquals(InputType.TYPE_CLASS_NUMBER, dummy.view.getEditText().getInputType());
  }
}
