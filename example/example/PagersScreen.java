package example;

import com.google.appinventor.components.runtime.BottomNavigation;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.SideMenu;
import com.google.appinventor.components.runtime.SlidingPanelLayout;
import com.google.appinventor.components.runtime.TabLayout;
import com.google.appinventor.components.runtime.VerticalViewPager;
import com.google.appinventor.components.runtime.VideoLayout;
import com.google.appinventor.components.runtime.ViewPager;
import com.google.appinventor.components.runtime.ZoomableArrangement;

/**
 * A screen with pagers, navigation and layouts, as a built app writes it: tabs over a pager, a
 * vertical pager, a bottom bar, a side menu, a sliding panel, a zoomable arrangement and a video.
 */
public class PagersScreen extends Form {
  TabLayout tabs;
  ViewPager pager;
  VerticalViewPager verticalPager;
  BottomNavigation bottomBar;
  SideMenu sideMenu;
  SlidingPanelLayout slidingPanel;
  ZoomableArrangement zoomable;
  VideoLayout video;
  HVArrangement panelBox;
  String selected = "";

  @Override
  protected void $define() {
    tabs = new TabLayout(this);
    pager = new ViewPager(this);
    pager.AddComponent(new HVArrangement(this, 1, 0));
    pager.AddComponent(new HVArrangement(this, 1, 0));
    pager.UseDepthPageTransformer(true);
    // The tabs are set up only after the pager holds its two pages.
    tabs.SetupWithViewPager(pager, true);
    verticalPager = new VerticalViewPager(this);
    // Unlike the horizontal pager, the transformer is set here before the pages are added.
    verticalPager.UseDepthPageTransformer(true);
    verticalPager.AddComponent(new HVArrangement(this, 1, 0));
    verticalPager.AddComponent(new HVArrangement(this, 1, 0));
    panelBox = new HVArrangement(this, 1, 0);
    slidingPanel = new SlidingPanelLayout(this);
    slidingPanel.PanelHeight(40);
    // Both children are created inside panelBox and passed together with it.
    slidingPanel.AddComponents(panelBox, new HVArrangement(panelBox, 1, 0),
        new HVArrangement(panelBox, 1, 0));
    zoomable = new ZoomableArrangement(this);
    // The child is made inside the zoomable arrangement and not kept in a field.
    new HVArrangement(zoomable, 0, 0);
    // Scale 2 is set after the child exists.
    zoomable.SetScale(2, false);
    video = new VideoLayout(this);
    // The video path is on shared storage, not among the app's assets.
    video.CreateVideoLayout(new HVArrangement(this, 1, 0), "/sdcard/Movies/intro.mp4");
    bottomBar = new BottomNavigation(this);
    bottomBar.Height(56);
    bottomBar.Add("Home", "blue.png", 1);
    bottomBar.Add("Search", "green.png", 2);
    // 2 is the number given to Search above.
    bottomBar.SelectItem(2);
    sideMenu = new SideMenu(this);
    sideMenu.AddItemWithIcon("Home", "blue.png", 1);
    sideMenu.AddItem("Settings", 2);
    // 1 is the number given to Home above.
    sideMenu.SelectItem(1);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    if (eventName.equals("ItemSelected")) {
      // For example "<component>: <item>"; needs at least two arguments.
      selected = componentName + ": " + args[1];
      return true;
    }
    return false;
  }
}
