package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.impl.adview.m;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Base of the full-screen ad layouts: the ad, its screen, the SDK and the container the layout
 * fills.
 */
public abstract class BaseAdLayout {
  public final com.applovin.impl.sdk.ad.e ad;
  public final Activity activity;
  public final n sdk;
  public final FrameLayout container;
  /**
   * One MATCH_PARENT params object is used, and the container gets it so it fills its parent.
   */
  public final FrameLayout.LayoutParams fullParams = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

  public BaseAdLayout(com.applovin.impl.sdk.ad.e ad, Activity activity, n sdk) {
    this.ad = ad;
    this.activity = activity;
    this.sdk = sdk;
    this.container = new FrameLayout(activity);
    this.container.setLayoutParams(fullParams);
  }

  /** Puts the button, sizeDp square, into the container at the gravity, or moves it there. */
  public void placeButton(int sizeDp, int gravity, m button) {
    // Converted from dp so the size holds across densities. For example, 30 dp is 90 px at 3x.
    int size = AppLovinSdkUtils.dpToPx(activity, sizeDp);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, gravity);
    // A button already here only gets new params. Adding a view that has a parent throws.
    if (button.getParent() == container) {
      button.setLayoutParams(params);
    } else {
      container.addView(button, params);
    }
  }
}
