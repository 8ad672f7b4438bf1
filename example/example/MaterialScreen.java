package example;

import com.google.appinventor.components.runtime.AutoCompleteTextBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.FloatingActionButton;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.LinearProgressBar;
import com.google.appinventor.components.runtime.MaterialAutoCompleteTextBox;
import com.google.appinventor.components.runtime.MaterialButton;
import com.google.appinventor.components.runtime.MaterialSlider;
import com.google.appinventor.components.runtime.MaterialTextbox;
import com.google.appinventor.components.runtime.PopupWindow;
import com.google.appinventor.components.runtime.ScratchView;
import com.google.appinventor.components.runtime.SnackBar;
import com.google.appinventor.components.runtime.util.YailList;

/**
 * An example screen with text inputs, buttons, a slider and bars: the name typed goes onto the
 * button, the slider drives the progress bar, the button shows a snack bar, the floating button
 * a popup, and a scratch card hides a prize.
 */
public class MaterialScreen extends Form {
  AutoCompleteTextBox fruit;
  MaterialAutoCompleteTextBox city;
  MaterialTextbox name;
  MaterialButton greet;
  MaterialSlider volume;
  LinearProgressBar level;
  FloatingActionButton add;
  SnackBar snack;
  PopupWindow popup;
  ScratchView scratch;
  MaterialButton prize;

  @Override
  protected void $define() {
    fruit = new AutoCompleteTextBox(this);
    fruit.Hint("Fruit");
    fruit.SetSuggestionList(YailList.makeList(new Object[] {"apple", "apricot", "banana"}));
    city = new MaterialAutoCompleteTextBox(this);
    city.Hint("City");
    city.ElementsFromString("Paris, Porto, Prague");
    city.EndIcon("qrcode");
    name = new MaterialTextbox(this);
    name.Hint("Name");
    name.EndIconMode("Clear Text");
    greet = new MaterialButton(this);
    volume = new MaterialSlider(this);
    level = new LinearProgressBar(this);
    add = new FloatingActionButton(this);
    snack = new SnackBar(this);
    popup = new PopupWindow(this);
    scratch = new ScratchView(this);
    // The prize button is made inside the scratch view, before Create is called on it.
    prize = new MaterialButton(scratch);
    prize.Text("You won!");
    scratch.Create();
    // Text and thumb position are set only after greet and level exist, since the handlers for
    // TextChanged and PositionChanged use them.
    name.Text("Ada");
    volume.ThumbPosition(60);
    // A welcome message shown at setup, for the short duration.
    snack.ShowMessage("Welcome", snack.ShortDuration());
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    // Components are compared by identity with the fields.
    if (component == name && eventName.equals("TextChanged")) {
      greet.Text("Greet " + args[0]);
    } else if (component == volume && eventName.equals("PositionChanged")) {
      // The position must arrive as a Float; it is rounded to the nearest int, for example 59.6
      // becomes 60.
      level.Progress(Math.round((Float) args[0]));
    } else if (component == greet && eventName.equals("Click")) {
      snack.ShowWithButton("Hello " + name.Text(), "OK", snack.LongDuration());
    } else if (component == add && eventName.equals("Click")) {
      // The popup shows the same prize button that sits in the scratch view, at 300 by 200.
      popup.CreatePopup(prize, 300, 200, true);
      popup.ShowPopup(0, 0, popup.CenterGravity());
    }
    // Returns true for every event, whether or not a branch above handled it.
    return true;
  }
}
