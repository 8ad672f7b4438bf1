/*
 * Shows a scrolling list in which each row has an image on the left and a title above a subtitle.
 * Rows are stored as ImageListItem objects in ImageListItemAdapter. Whenever the ListView asks for
 * a row, the adapter calls make, which builds a fresh layout from the component's current style
 * fields and loads the image with Picasso. Style setters therefore only store a value and call
 * notifyDataSetChanged to rebuild the visible rows, while divider, background and fast-scroll
 * setters act on the ListView directly. Indices coming from blocks are 1-based and are shifted to
 * 0-based before they reach the adapter.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.appinventor.components.common.FileScope;
import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;

public class ImageListView extends AndroidViewComponent {

	public ListView listView;
	public final Context context;
	public final Form form;

	public ImageListItemAdapter adapter;

	/**
	 * Row height in pixels, derived from a percentage of the form height; see ItemHeight and
	 * create.
	 */
	public int itemHeight;
	public int backgroundColor = Color.TRANSPARENT;
	public int titleColor = Color.DKGRAY;
	public int subtitleColor = Color.DKGRAY;
	public int titleFontSize = 16;
	public int subtitleFontSize = 12;
	public boolean titleBold = false;
	public boolean subtitleBold = false;
	public boolean titleItalic = false;
	public boolean subtitleItalic = false;
	public int dividerColor = Color.GRAY;
	public int dividerHeight = 1;
	public boolean titleHtml = false;
	public boolean subtitleHtml = false;
	/**
	 * The image width and height are pixel sizes. make uses them as the image view's min and max
	 * size and as the Picasso resize target.
	 */
	public int imageWidth;
	public int imageHeight;
	public ScaleType scaleType = ScaleType.FIT_XY;
	/**
	 * Padding values are passed straight to setPadding as pixels; unlike the sizes, they are not
	 * scaled by density.
	 */
	public int itemPaddingLeft = 20;
	public int itemPaddingRight = 20;
	public int itemPaddingTop = 20;
	public int itemPaddingBottom = 20;
	public int imagePaddingLeft = 0;
	public int imagePaddingRight = 20;
	public int imagePaddingTop = 0;
	public int imagePaddingBottom = 0;
	/**
	 * An empty string means no placeholder or error drawable is set on the Picasso request.
	 */
	public String placeholderImage = "";
	public String errorImage = "";
	/**
	 * Read once in the constructor, before create uses it to convert percentages into pixels.
	 */
	public final float density;


	/**
	 * Every setter of this kind relies on adapter, which create makes during construction.
	 */
	public void ErrorImage(String image){
		this.errorImage = image;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Takes a percentage of the form height. For example, with form.Height() at 600 and density 2,
	 * a value of 15 gives 600*15/100*2 = 180 pixels; the int cast truncates any fraction.
	 */
	public void ImageHeight(float height) {

		this.imageHeight = (int) ((form.Height() * height) / 100 * density);

		adapter.notifyDataSetChanged();
	}

	public void ImagePaddingBottom(int value){
		this.imagePaddingBottom = value;
		adapter.notifyDataSetChanged();
	}

	public void ImagePaddingLeft(int value){
		this.imagePaddingLeft = value;
		adapter.notifyDataSetChanged();
	}

	public void ImagePaddingRight(int value){
		this.imagePaddingRight = value;
		adapter.notifyDataSetChanged();
	}

	public void ImagePaddingTop(int value){
		this.imagePaddingTop = value;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Percentage of the form width, scaled the same way. For example, width 360, density 3 and
	 * value 20 give 360*20/100*3 = 216 pixels.
	 */
	public void ImageWidth(float value){
		this.imageWidth = (int) ((form.Width() * value) / 100 * density);

		adapter.notifyDataSetChanged();
	}

	/**
	 * Same percent-of-form-height scaling as ImageHeight, applied to the row layout.
	 */
	public void ItemHeight(float height) {

		this.itemHeight = (int) ((form.Height() * height) / 100 * density);

		adapter.notifyDataSetChanged();
	}

	public void ItemPaddingBottom(int value){
		this.itemPaddingBottom = value;
		adapter.notifyDataSetChanged();
	}

	public void ItemPaddingLeft(int value){
		this.itemPaddingLeft = value;
		adapter.notifyDataSetChanged();
	}

	public void ItemPaddingRight(int value){
		this.itemPaddingRight = value;
		adapter.notifyDataSetChanged();
	}

	public void ItemPaddingTop(int value){
		this.itemPaddingTop = value;
		adapter.notifyDataSetChanged();
	}

	public void PlaceholderImage(String image){
		this.placeholderImage = image;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Expects an ImageView.ScaleType constant name, such as those returned by Center or FitXY. An
	 * unknown or null name makes valueOf throw; the exception is printed and the previous scale
	 * type is kept without a redraw.
	 */
	public void ScaleType(String value) {
		try{

			scaleType = ScaleType.valueOf(value);
			adapter.notifyDataSetChanged();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void SubtitleBold(boolean value) {
		subtitleBold = value;
		adapter.notifyDataSetChanged();
	}

	public void SubtitleColor(int value) {
		subtitleColor = value;
		adapter.notifyDataSetChanged();
	}

	public void SubtitleFontSize(int value) {
		subtitleFontSize = value;
		adapter.notifyDataSetChanged();
	}

	public void SubtitleHtml(boolean value) {
		subtitleHtml = value;
		adapter.notifyDataSetChanged();
	}

	public void SubtitleItalic(boolean value) {
		subtitleItalic = value;
		adapter.notifyDataSetChanged();
	}

	public void TitleBold(boolean value) {
		titleBold = value;
		adapter.notifyDataSetChanged();
	}

	public void TitleColor(int value) {
		titleColor = value;
		adapter.notifyDataSetChanged();
	}

	public void TitleFontSize(int value) {
		titleFontSize = value;
		adapter.notifyDataSetChanged();
	}

	public void TitleHtml(boolean value) {
		titleHtml = value;
		adapter.notifyDataSetChanged();
	}

	public void TitleItalic(boolean value) {
		titleItalic = value;
		adapter.notifyDataSetChanged();
	}

	/**
	 * density must be read before create, because create uses it for the default sizes. create
	 * builds listView before the component is added to its container.
	 */
	public ImageListView(ComponentContainer container) {
		super(container.$form());

		context = container.$context();
		form = container.$form();
		density = form.deviceDensity();
		
		create();
		Width(LENGTH_FILL_PARENT);
		container.$add( this);
	}

	/**
	 * Appends at the end, so the new row's 1-based index, as used by Remove and Update, equals the
	 * new item count.
	 */
	public void AddItem(String title, String subtitle, String image) {

		ImageListItem item = new ImageListItem(image, title, subtitle);
		adapter.addItem(item);
		adapter.notifyDataSetChanged();
	}

	public int BackgroundColor(){
		return backgroundColor;
	}

	/**
	 * Applied to the ListView at once; rows are not rebuilt.
	 */
	public void BackgroundColor(int value){
		this.backgroundColor = value;
		listView.setBackgroundColor(value);
	}

	/**
	 * This and the other string getters return ScaleType constant names, for passing to
	 * ScaleType(String).
	 */
	public String Center(){
		return "CENTER";
	}

	public String CenterCrop(){
		return "CENTER_CROP";
	}

	public String CenterInside(){
		return "CENTER_INSIDE";
	}

	/**
	 * Empties the items and replaces the row-to-item map, dropping the old row layouts before the
	 * list redraws.
	 */
	public void ClearAll(){
		adapter.items.clear();
		itemViews = new HashMap();
		adapter.notifyDataSetChanged();
	}

	public int DividerColor(){
		return dividerColor;
	}

	public void DividerColor(int value){

		this.dividerColor = (value);

		listView.setDivider(new ColorDrawable(this.dividerColor));
	}

	public int DividerHeight(){
		return dividerHeight;
	}

	public void DividerHeight(int value){

		this.dividerHeight = (value);
		listView.setDividerHeight(value);
	}

	public String ErrorImage(){
		return this.errorImage;
	}

	/**
	 * Sets whether the fast scroller is always visible.
	 */
	public void FastScrollAlwaysVisible(boolean value){
		this.listView.setFastScrollAlwaysVisible(value);
	}

	public void FastScrollEnabled(boolean value){
		this.listView.setFastScrollEnabled(value);
	}

	public String FitCenter(){
		return "FIT_CENTER";
	}

	public String FitXY(){
		return "FIT_XY";
	}

	public int ImagePaddingBottom(){
		return this.imagePaddingBottom;
	}

	public int ImagePaddingLeft(){
		return this.imagePaddingLeft;
	}

	public int ImagePaddingRight(){
		return this.imagePaddingRight;
	}

	public int ImagePaddingTop(){
		return this.imagePaddingTop;
	}

	public boolean IsFastScrollAlwaysVisible(){
		return this.listView.isFastScrollAlwaysVisible();
	}

	public boolean IsFastScrollEnabled(){
		return this.listView.isFastScrollEnabled();
	}

	/**
	 * This event occurs when an item is clicked on the ListView
	 * @param index of the item
	 * @param title of the item
	 * @param subtitle of the item
	 * @param url that shows the image of the item
	 */
	public void ItemClick(int index, String title, String subtitle, String url) {
		EventDispatcher.dispatchEvent(this, "ItemClick", index, title, subtitle, url);
	}

	/**
	 * This event occurs when an item is long clicked on the ListView
	 * @param index of the item
	 * @param title of the item
	 * @param subtitle of the item
	 * @param url that shows the image of the item
	 */
	public void ItemLongClick(int index, String title, String subtitle, String url) {
		EventDispatcher.dispatchEvent(this, "ItemLongClick", index, title, subtitle, url);
	}

	public int ItemPaddingBottom(){
		return this.itemPaddingBottom;
	}

	public int ItemPaddingLeft(){
		return this.itemPaddingLeft;
	}

	public int ItemPaddingRight(){
		return this.itemPaddingRight;
	}

	public int ItemPaddingTop(){
		return this.itemPaddingTop;
	}

	public String PlaceholderImage(){
		return this.placeholderImage;
	}

	/**
	 * This method deletes an item from the ListView and redraws it.
	 * @param index to be removed
	 */
	public void Remove(int index) {
		try {
			adapter.remove(index - 1);
			adapter.notifyDataSetChanged();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean SubtitleBold() {
		return subtitleBold;
	}

	public int SubtitleColor() {
		return subtitleColor;
	}

	public int SubtitleFontSize() {
		return subtitleFontSize;
	}

	public boolean SubtitleHtml() {
		return subtitleHtml;
	}

	public boolean SubtitleItalic() {
		return subtitleItalic;
	}

	public boolean TitleBold() {
		return titleBold;
	}

	public int TitleColor() {
		return titleColor;
	}

	public int TitleFontSize() {
		return titleFontSize;
	}

	public boolean TitleHtml() {
		return titleHtml;
	}

	public boolean TitleItalic() {
		return titleItalic;
	}

	/**
	 * This method updates an item for a given index
	 *
	 * @param index of the item
	 * @param title of the item
	 * @param subtitle of the item
	 * @param image that shows the image of the item
	 */
	public void Update(int index, String title, String subtitle, String image){
		try {
			ImageListItem item = adapter.getItem(index - 1);
			item.setTitle(title);
			item.setSubtitle(subtitle);
			item.setImage(image);
			adapter.notifyDataSetChanged();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Default sizes: rows and images take 15% of the form height, and images take 20% of its
	 * width, each scaled by density. For example, a form 640 high at density 1.5 gives
	 * 640*15/100*1.5 = 144 pixels.
	 */
	public void create(){
		listView = new ListView(context);
		this.adapter = new ImageListItemAdapter(this, context);

		this.itemHeight = (int) ((form.Height() * 15.0) / 100.0 * density);
		this.imageHeight = (int) ((form.Height() * 15.0) / 100.0 * density);
		this.imageWidth = (int) ((form.Width() * 20.0) / 100.0 * density);

		listView.setAdapter(adapter);

		listView.setDivider(new ColorDrawable(this.dividerColor));
		// ListView.setDivider replaces the stored divider height with the drawable's own, so the
		// height is set after the divider.
		listView.setDividerHeight(this.dividerHeight);
		listView.setBackgroundColor(this.backgroundColor);
		listView.setScrollBarSize(0);

		try{
			listView.setOnItemClickListener(new ItemClickListener(this));
			listView.setOnItemLongClickListener(new ItemLongClickListener(this));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public View getView() {
		return listView;
	}

	/**
	 * getView builds a new row on every call and records it here, so entries pile up until
	 * ClearAll replaces the map.
	 */
	public Map<LinearLayout, ImageListItem> itemViews = new HashMap();

	/**
	 * Builds one row: a horizontal root of itemHeight with the item padding, holding the image
	 * view followed by a vertical column of title and subtitle. Style fields are read at call
	 * time, so setters take effect on the next rebuild.
	 */
	public LinearLayout make(Context context, String title, String subtitle, String image) {

		LinearLayout rootLayout = new LinearLayout(context);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, this.itemHeight));
		rootLayout.setOrientation(LinearLayout.HORIZONTAL);
		rootLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		rootLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
		rootLayout.setMinimumHeight(itemHeight);
		rootLayout.setPadding(this.itemPaddingLeft, this.itemPaddingTop , this.itemPaddingRight, this.itemPaddingBottom);

		LinearLayout linearLayout = new LinearLayout(context);

		linearLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setHorizontalGravity(Gravity.LEFT);
		linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
		linearLayout.setPadding(10, 0, 0, 0);
		linearLayout.setWeightSum(1);

		TextView titleTextView = new TextView(context);

		titleTextView.setTextColor(this.titleColor);
		titleTextView.setTextSize(this.titleFontSize);
		// With titleHtml set, the title is parsed as legacy-mode HTML; otherwise it is shown as
		// plain text.
		titleTextView.setText(this.titleHtml ? Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY) : title);

		// Bold and italic are OR-ed onto NORMAL. Setting both gives BOLD|ITALIC, which equals
		// Typeface.BOLD_ITALIC.
		int typeFace = Typeface.NORMAL;

		if (this.titleBold) typeFace = typeFace | Typeface.BOLD;
		if (this.titleItalic) typeFace = typeFace | Typeface.ITALIC;

		titleTextView.setTypeface(titleTextView.getTypeface(), typeFace);
		titleTextView.setSingleLine(true);

		TextView subtitleTextView = new TextView(context);

		subtitleTextView.setTextColor(this.subtitleColor);
		subtitleTextView.setTextSize(this.subtitleFontSize);
		subtitleTextView.setText(this.subtitleHtml ? Html.fromHtml(subtitle, Html.FROM_HTML_MODE_LEGACY) : subtitle);

		typeFace = Typeface.NORMAL;

		if (this.subtitleBold) typeFace = typeFace | Typeface.BOLD;
		if (this.subtitleItalic) typeFace = typeFace | Typeface.ITALIC;

		subtitleTextView.setTypeface(subtitleTextView.getTypeface(), typeFace);


		ImageView imageView = new ImageView(context);

		// Every occurrence of // is removed, not just the leading one, so "//pics/a.png" becomes
		// "pics/a.png" before it is resolved as an asset.
		if(image.startsWith("//")) image = (image.replace("//", ""));
		String resolved = FileUtil.resolveFileName(form, image, FileScope.Asset);

		RequestCreator creator = Picasso.with(context).load(resolved);

		// If building the placeholder drawable throws, the error-image step is skipped too. The
		// exception is printed and the load goes ahead without them.
		try{

			if(!this.placeholderImage.isEmpty()) creator.placeholder(MediaUtil.getBitmapDrawable(form, this.placeholderImage));
			if(!this.errorImage.isEmpty()) creator.error(MediaUtil.getBitmapDrawable(form, this.errorImage));

		}catch(Exception ex){
			ex.printStackTrace();
		}

		imageView.setScaleType(this.scaleType);
		imageView.setMinimumHeight(this.imageHeight);
		imageView.setMinimumWidth(this.imageWidth);
		imageView.setMaxWidth(this.imageWidth);
		imageView.setMaxHeight(this.imageHeight);
		imageView.setPadding(this.imagePaddingLeft,this.imagePaddingTop,this.imagePaddingRight,this.imagePaddingBottom);

		// With onlyScaleDown, Picasso shrinks images larger than imageWidth by imageHeight but
		// leaves smaller ones at their size. into starts the load and fills the view when it
		// finishes.
		creator.resize(this.imageWidth, this.imageHeight);
		creator.onlyScaleDown();
		creator.into(imageView);

		rootLayout.addView(imageView);

		linearLayout.addView(titleTextView);
		linearLayout.addView(subtitleTextView);

		rootLayout.addView(linearLayout);

		return rootLayout;
	}

	/**
	 * Mutable row data; Update changes the fields in place, and the next getView reads them.
	 */
	public static class ImageListItem {

		public String image;
		public String title;
		public String subtitle;

		public ImageListItem(String image, String title, String subtitle) {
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

	public static class ImageListItemAdapter extends BaseAdapter {

		public Context context;
		public final ImageListView imageListView;

		/**
		 * Raw list of ImageListItem whose order matches the ListView positions.
		 */
		public ArrayList items = new ArrayList();

		public ImageListItemAdapter(ImageListView imageListView, Context context) {
			super();
			this.imageListView = imageListView;
			this.context = context;
		}

		/**
		 * indexOf finds the first element equal to the item. ImageListItem keeps identity
		 * equality, so this is the last index unless the same object was added before.
		 */
		public int addItem(ImageListItem item) {
			items.add(item);
			return items.indexOf(item);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public ImageListItem getItem(int position) {
			return (ImageListItem) items.get(position);
		}

		/**
		 * Returns position itself, unless the same object also appears earlier in the list.
		 */
		@Override
		public long getItemId(int position) {
			return items.indexOf(items.get(position));
		}

		/**
		 * The recycled view argument is ignored; a fresh layout is built and mapped to its item in
		 * itemViews.
		 */
		@Override
		public View getView(int position, View view, ViewGroup viewGroup) {
			ImageListItem item = (ImageListItem) items.get(position);

			LinearLayout linearLayout = imageListView.make(context, item.getTitle(), item.getSubtitle(), item.getImage());

			imageListView.itemViews.put(linearLayout, item);

			return linearLayout;
		}

		public void remove(int index) {
			items.remove(index);
		}
	}
}
