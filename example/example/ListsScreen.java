package example;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.ImageListView;
import com.google.appinventor.components.runtime.RecyclerListView;
import com.google.appinventor.components.runtime.StackView;
import com.google.appinventor.components.runtime.util.YailList;

import de.pelneren.ursai2sidebar.SideBar;

/**
 * A screen with lists, as a built app writes it: an image list (one of its images can't load and
 * shows the error image), a list and a card stack of arrangements, and a side bar, opened.
 */
public class ListsScreen extends Form {
  ImageListView images;
  RecyclerListView recycler;
  StackView stack;
  SideBar sideBar;
  HVArrangement first;
  HVArrangement second;
  HVArrangement front;
  HVArrangement back;
  /**
   * Empty, never null, until the first item click.
   */
  String lastClicked = "";

  @Override
  protected void $define() {
    images = new ImageListView(this);
    // The error and placeholder images are set before any item is added.
    images.ErrorImage("error.png");
    images.PlaceholderImage("placeholder.png");
    images.AddItem("Red", "an asset", "red.png");
    // Named in the class comment as the item that shows the error image.
    images.AddItem("Missing", "shows the error image", "missing.png");
    images.AddItem("Blue", "another asset", "blue.png");
    recycler = new RecyclerListView(this);
    first = new HVArrangement(this, 0, 0);
    second = new HVArrangement(this, 0, 0);
    first.Height(30);
    second.Height(30);
    // Each child is added with its own name.
    recycler.AddComponent(first, "first");
    recycler.AddComponent(second, "second");
    // The front and back cards are added in this order.
    stack = new StackView(this);
    front = new HVArrangement(this, 1, 0);
    back = new HVArrangement(this, 1, 0);
    stack.AddComponent(front);
    stack.AddComponent(back);
    sideBar = new SideBar(this);
    // Each item is one string of fields joined by "::"; the second leaves its second field empty
    // and has a fourth.
    sideBar.Items(YailList.makeList(new String[] {"Home::start page::#1E88E5", "Wifi::::#43A047::true"}));
    sideBar.Open();
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    // Either event name is taken.
    if (eventName.equals("ItemClick") || eventName.equals("ItemClicked")) {
      // Needs at least two arguments; only the second is kept, as text.
      lastClicked = String.valueOf(args[1]);
      return true;
    }
    return false;
  }
}
