/*
 * Wraps a Material button in a LinearLayout and keeps each visual setting in a public field, so
 * the button can be discarded and rebuilt with the same look. Setters store their value and push
 * it to the current button. create() inflates a fresh outlined or filled button into the same
 * layout and replays the stored fields through those same setters. Bordered is the only setter
 * that triggers a rebuild. Click and long-click listener objects are given this component, and
 * Click() and LongClick() raise the matching events.
 */
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.TextViewUtil;
import com.google.appinventor.components.runtime.util.XmlUtil;

import unnamed.ButtonLongClickListener;
import unnamed.ButtonClickListener;

public class MaterialButton extends AndroidViewComponent {

	/**
	 * Created once and kept across rebuilds; getView() returns it, so the container keeps one view
	 * while create() swaps the button inside it.
	 */
	public android.widget.LinearLayout layout; 
	/**
	 * Replaced on each create(), so a reference to an earlier button stops reflecting the
	 * component after Bordered changes.
	 */
	public com.google.android.material.button.MaterialButton button;
	/**
	 * Picks the layout create() inflates: outlined when true, filled when false.
	 */
	public boolean bordered = true;
	public String text = "";
	public int backgroundColor = 0xD6D7D7D7;
	public int cornerRadius = 8;
	public float elevation = 0;
	public String icon = "";
	public int iconColor;
	public int iconSize = 16;
	public int iconPadding = 0;
	/**
	 * Derived from iconGravity by IconGravity(); iconGravity itself stays null until set, which
	 * create() checks before replaying it.
	 */
	public int iconGravityCode;
	public String iconGravity;
	public int strokeColor;
	public int strokeWidth = 2;
	public int textSize = 14;
	public int textAlignment = Component.ALIGNMENT_CENTER;
	public int touchColor;
	public int rippleColor;
	public int textColor = Component.COLOR_BLACK;
	public String typeface;
	public boolean bold, italic;
	public boolean htmlFormat;
	public final ComponentContainer container;
	
	public MaterialButton(ComponentContainer container) {
		super(container.$form());
		this.container = container;
		// create() runs before $add so getView() already has a layout to return when the container
		// receives this component.
		create();	
		container.$add(this);

	}
	
	public int BackgroundColor() {
		return backgroundColor;
	}
  public void BackgroundColor(int argb) {
      backgroundColor = argb;
      button.setBackgroundColor(backgroundColor);
  }
	public void Bordered(boolean bordered) {
	  this.bordered = bordered;
	  // Rebuilding inflates the other style and replays every stored field onto it.
	  create();
	}
	public boolean Bordered() {
	  return bordered;
	}
	public void Checkable(boolean checkable) {
	  button.setCheckable(checkable);
	}
	
	public void Click() {
	  EventDispatcher.dispatchEvent(this , "Click");
	}

	public int CornerRadius() {
		return cornerRadius;
	}
  public void CornerRadius(int cornerRadius) {
      this.cornerRadius = cornerRadius;
      button.setCornerRadius(cornerRadius);
      
  }
	public float Elevation() {
		return elevation;
	}
  public void Elevation(float elevation) {
      this.elevation = elevation;
      button.setElevation(elevation);
  }
	public void Enabled(boolean enable) {
		// No field backs this; the state is read back from the button, and create() sets it to
		// true on every rebuild.
		TextViewUtil.setEnabled(button, enable);
	}
	public boolean Enabled() {
		return TextViewUtil.isEnabled(button);
	}
	public void FontBold(boolean bold) {
	    this.bold = bold;
	    TextViewUtil.setFontTypeface(button, typeface, bold, italic);
	}
	public boolean FontBold() {
	    return bold;
	}
	public void FontItalic(boolean italic) {
		this.italic = italic;
		TextViewUtil.setFontTypeface(button, typeface, bold, italic);
	}
	public boolean FontItalic() {
		return italic;
	}
	public String FontTypeface() {
		return typeface;
	}
    public void FontTypeface(String typeface) {
        this.typeface = typeface;
        TextViewUtil.setFontTypeface(button, typeface, this.bold, this.italic);
    }
	
    public void HTMLFormat(boolean isHtml) {
        htmlFormat = isHtml;
    }
	
	/**
	   * Image to display next to the button text.
	   */
	  public String Icon() {
	    return icon;
	  }

	  /**
	   * set the icon of the button
	   */
	  public void Icon(String path) {
	 // An empty path returns before anything changes, so the stored icon and drawable stay as they
	 // were. The path is stored before loading, so a load error is printed but the path is still
	 // tried again on the next create().
	 try {
		  if(path.isEmpty()) 
			  return ;
		   this.icon = path;
	       button.setIcon(MediaUtil.getBitmapDrawable(container.$form(), path));
	       
	 	}catch(Exception e) {
	 		e.printStackTrace();
	 	}

	  }
	  
		public int IconColor() {
			return iconColor;
		}

		/**
		 * 
		 * @param color
		 *            is value of argb color
		 */
		public void IconColor(int color) {
			this.iconColor = color;
			// A single-color list, so the icon has the same tint in every state.
			button.setIconTint(ColorStateList.valueOf(iconColor));
			
			
		}
	  public String IconGravity() {
		  return iconGravity;
	  }
	  
	  public void IconGravity(String iconGravity) {
		   this.iconGravity = iconGravity;
		   // Starts at ICON_GRAVITY_START so an unmatched name falls back to it; matching ignores
		   // case, e.g. "textend" selects ICON_GRAVITY_TEXT_END.
		   iconGravityCode = com.google.android.material.button.MaterialButton.ICON_GRAVITY_START;
		  if(iconGravity.equalsIgnoreCase("Start")) {
			  iconGravityCode = com.google.android.material.button.MaterialButton.ICON_GRAVITY_START;
		  }else if(iconGravity.equalsIgnoreCase("Top")) {
			  iconGravityCode = 0x00000010;
		  }else if(iconGravity.equalsIgnoreCase("End")) {
			  iconGravityCode = com.google.android.material.button.MaterialButton.ICON_GRAVITY_END;
		  }else if(iconGravity.equalsIgnoreCase("TextStart")) {
			  iconGravityCode = com.google.android.material.button.MaterialButton.ICON_GRAVITY_TEXT_START;
		  }else if(iconGravity.equalsIgnoreCase("TextTop")) {
			  iconGravityCode = 0x00000020;
		  }else if(iconGravity.equalsIgnoreCase("TextEnd")) {
			  iconGravityCode = com.google.android.material.button.MaterialButton.ICON_GRAVITY_TEXT_END;
		  }
		  button.setIconGravity(iconGravityCode);
	  }
	  
	  public int IconPadding() {
		  return iconPadding;
	  }
	  public void IconPadding(int padding) {
		  this.iconPadding = padding;
		  button.setIconPadding(padding);
	  }
	public int IconSize() {
	    return  iconSize; 
	}

	public void IconSize(int iconSize) {
		this.iconSize = iconSize;
	    button.setIconSize(iconSize);
        }

	public void LongClick() {
	  EventDispatcher.dispatchEvent(this , "LongClick");
	}
	public int RippleColor() {
		return rippleColor;
	}
  public void RippleColor(int rippleColor) {
      this.rippleColor = rippleColor;
      button.setRippleColor(ColorStateList.valueOf(rippleColor));
  }
	
	public void SetShadow(float radius, float dx, float dy, int color) {
		button.setShadowLayer(radius, dx, dy, color);
	    
	}
	public int StrokeColor() {
		return strokeColor;
	}
  public void StrokeColor(int strokeColor) {
      this.strokeColor = strokeColor;
      button.setStrokeColor(ColorStateList.valueOf(strokeColor));
  }
	public int StrokeWidth() {
		return strokeWidth;
	}
  public void StrokeWidth(int strokeWidth) {
      this.strokeWidth = strokeWidth;
      button.setStrokeWidth(strokeWidth);
  }
	  public String Text() {
	    return text;
	  }
	  
	  public void Text(String text) {
	    this.text = text;
	    // HTMLFormat only records the flag, so switching it takes effect on the next Text call or
	    // rebuild.
	    if (htmlFormat) {
	            TextViewUtil.setTextHTML(button, text);
	    } else { 
	            TextViewUtil.setText(button, text);
	    }
	  }
	/**
	 * if not set default value 1(center), as the button lays out its text
	 */
	public int TextAlignment() {
		return textAlignment;
	}
	public void TextAlignment(int textAlignment) {
	    this.textAlignment = textAlignment;
	    TextViewUtil.setAlignment(button, textAlignment, true /* arrangeHoriz */);
	}
	  public int TextColor() {
		  return textColor;
	  }
	  public void TextColor(int textColor) {
	      this.textColor = textColor;
	      button.setTextColor(textColor);;
	  }
	  public int TextSize() {
	  	return textSize;
	  }
	  public void TextSize(int textSize) {
	      this.textSize = textSize;
	      button.setTextSize(textSize);
	  }
	  public int TouchColor() {
		  return touchColor;
	  }
	  public void TouchColor(int touchColor) {
		  this.touchColor = touchColor;
		  try {
			  // Wraps whatever background is current in a ripple colored touchColor, with no mask;
			  // any error is ignored and the stored color remains.
			  this.button.setBackground(new RippleDrawable(ColorStateList.valueOf(this.touchColor),
		                this.button.getBackground(), null));
		  }catch(Exception e) {
			  
		  }

	  }
	  /**
	   * Builds the button again and reapplies every stored property but the font, so each setter
	   * must save its value in a field first or the value is lost on rebuild.
	   */
	  public void create() {
		  try {
		  if(layout == null)
			layout = new android.widget.LinearLayout(container.$context());
		  // Clears the previous button so the layout holds exactly one child after a rebuild.
		  layout.removeAllViews();
		  // Inflates by layout name, outlined or filled according to bordered, and casts the
		  // result to the Material button type.
		  button = (com.google.android.material.button.MaterialButton)
				  ( bordered ? XmlUtil.inflateLayout("material_button_outlined", container.$context()) :XmlUtil.inflateLayout("material_button_filled", container.$context()));
		  // MATCH_PARENT in both directions makes the button fill the layout, so the component's
		  // size is the button's.
		  layout.addView(button , new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
		  // Each replay goes through the public setter, which writes the same value back to its
		  // field and then onto the new button.
		  Text(text);
		  BackgroundColor(backgroundColor);
		  CornerRadius(cornerRadius);
		  Elevation(elevation);
		  Icon(icon);
		  // Colors still at COLOR_DEFAULT leave the button's own, so a fresh button keeps its
		  // visible icon, border and ripple.
		  if (iconColor != Component.COLOR_DEFAULT) IconColor(iconColor);
		  IconSize(iconSize);
		  IconPadding(iconPadding); 
		  if (iconGravity != null) IconGravity(iconGravity);
		  if (strokeColor != Component.COLOR_DEFAULT) StrokeColor(strokeColor);
		  StrokeWidth(strokeWidth);
		  if (rippleColor != Component.COLOR_DEFAULT) RippleColor(rippleColor);
		  // Wraps the background set above, so it comes after the colors.
		  if (touchColor != Component.COLOR_DEFAULT) TouchColor(touchColor);
		  TextSize(textSize);
		  TextAlignment(textAlignment);
		  TextColor(textColor);
		  // Enabled has no stored field, so a rebuild always leaves the button enabled.
		  Enabled(true);
		  // Resets the stored typeface name without applying it to the new button.
		  typeface = "0";
		  // A freshly inflated button has no listeners, so they are attached on every rebuild.
		  button.setOnClickListener(new  ButtonClickListener(this));
		  button.setOnLongClickListener(new ButtonLongClickListener(this));
		  }catch(Exception e) {
			  e.printStackTrace();
		     }
	  }
	@Override
	public View getView() {
		return layout;
	}

}
