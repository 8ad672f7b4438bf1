package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.sdk.ads.banner.Banner;

import unnamed.BannerAdListener;

/**
 * BannerAdListener puts each received banner into the layout; the layout is what the container
 * sizes and displays.
 */
public class StartAppBanner extends AndroidViewComponent {

	public Context context;
	public Banner banner;
	public LinearLayout layout;

	/**
	 * Default constructor
	 * @param container parent container
	 */
	public StartAppBanner(ComponentContainer container) {
		super(container.$form());
		context = container.$context();

		// create layout and set parameters
		layout = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		// Registration with the container comes last, after the layout exists, because getView
		// returns the layout.
		container.$add(this);
	}

	/**
	 * Event activated when ad clicked
	 */
	public void AdClicked() {
		EventDispatcher.dispatchEvent(this, "AdClicked");
	}

	/**
	 * Event activated when ad failed to load
	 */
	public void AdFailedToLoad() {
		EventDispatcher.dispatchEvent(this, "AdFailedToLoad");
	}

	/**
	 * Event activated when ad loaded
	 */
	public void AdLoaded() {
		EventDispatcher.dispatchEvent(this, "AdLoaded");
	}

	/**
	 * Returns the height of the view
	 * @return height of view
	 */
	@Override
	public int Height() {
		// Reports the laid-out height, which is zero until the layout has been measured.
		return getView().getHeight();
	}

	/**
	 * Sets the height of view
	 * @param height given height
	 */
	@Override
	public void Height(int height) {
		container.setChildHeight(this, height);
	}

	/**
	 * Hide the banner
	 */
	public void HideAd() {
		// The banner exists only after LoadAd; hiding or showing earlier does nothing.
		if (banner != null) {
			banner.hideBanner();
		}
	}

	/**
	 * Load the ad
	 */
	public void LoadAd() {
		// create new banner with relevant listener
		banner = new Banner(context, new BannerAdListener(this));
		banner.loadAd();
	}

	/**
	 * Show the banner
	 */
	public void ShowHiddenAd() {
		if (banner != null) {
			banner.showBanner();
		}
	}

	/**
	 * Return the width of the view
	 * @return view width
	 */
	@Override
	public int Width() {
		return getView().getWidth();
	}

	/**
	 * Set the width of the view
	 * @param width given width
	 */
	@Override
	public void Width(int width) {
		container.setChildWidth(this, width);
	}

	/**
	 * Return the Linear Layout of the banner
	 * @return android view
	 */
	@Override
	public View getView() {
		return layout;
	}
}
