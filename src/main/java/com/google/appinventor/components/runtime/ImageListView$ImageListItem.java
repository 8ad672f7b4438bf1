package com.google.appinventor.components.runtime;

/**
 * Mutable data for one row; Update changes its fields in place.
 */
public class ImageListView$ImageListItem {

	public String image;
	public String title;
	public String subtitle;

	public ImageListView$ImageListItem(String image, String title, String subtitle) {
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
	}

	public String getImage() {
		return image;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
