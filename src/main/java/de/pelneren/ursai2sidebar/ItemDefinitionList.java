/*
 * Holds one list's item definitions plus display settings shared by them. parseItems rebuilds the
 * items from strings split on "::", and add appends a single item; both make this list the item's
 * owner. The checked-state and checkbox accessors return false for an invalid index, or ignore it,
 * instead of throwing.
 */
package de.pelneren.ursai2sidebar;

import android.content.res.ColorStateList;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/************************************************************************************
 * Class ItemDefinitionList is a list of ItemDefinitions. It can be constructed
 * from a string array containing list items
 ************************************************************************************/
public class ItemDefinitionList {
    /**
     * Items in insertion order; a position here is the index used by get and the checked-state
     * methods.
     */
    public List<ItemDefinition> items = new ArrayList<ItemDefinition>();
    public int textColor = Color.BLACK;
    public int disabledColor = Color.GRAY;
    public float textSize = 16;
    public String defaultText = "0";
    public int index;
    public boolean expanded = false;
    public boolean visible = false;
    public int defaultColor = Color.BLACK;
    public boolean multiSelect = false;
    public boolean hasSubText = false;

    public int padding = 16;
    public int itemHeight = 32;

    public int backgroundColor=Color.WHITE;
    public int dividerColor=Color.LTGRAY;
    public int checkedColor=Color.GREEN;
    public int uncheckedColor=Color.GRAY;
    /**
     * The first matching state set wins, so checked views get the checked color and every other
     * state falls to the empty set; for example, (GREEN, GRAY) is green only when checked.
     */
    public final ColorStateList createColorStateList( int checked, int unchecked ){
       return new ColorStateList(
           new int[][]{
               new int[]{ android.R.attr.state_checked },
               new int[]{}
           },
           new int[] {
               checked,
               unchecked
           }
           );
    }



    /*************************************************************************
     * add a single item
     *************************************************************************/
    public void add (ItemDefinition itemDef){
        items.add(itemDef);
        itemDef.owner = this;
    }

    /*************************************************************************
     * parse item definition strings.
     * Each string has the format text::subText::color::checkState
     * text is the item text
     * subText is the sub text
     * color is parsed with Color.parseColor; if it is empty, defaultColor is used
     * checkState starting with "f" or "t" gives the item an unchecked or a
     * checked checkbox
     * Any item with a sub text part sets hasSubText.
     *************************************************************************/
    public void parseItems (String [] Items){
        // The list is cleared first, so if Color.parseColor later throws on an unknown color, only
        // the items parsed before it remain.
        items.clear();
        int i;
        int color;
        for (i=0; i< Items.length; i++){
            // split drops trailing empty parts, so "Apple::" gives one part and "::" gives none;
            // the text s[0] is never trimmed.
            String [] s = Items[i].split("::");
            // The color is reset for each string so one item's color never carries over to the
            // next.
            color=defaultColor;
            switch (s.length){
                case 0:
                    // Nothing is added, yet i still advances, so later items get a first
                    // constructor argument that no longer equals their position in items.
                    break;
                case 1:
                {
                    ItemDefinition itemDefinition = new ItemDefinition(i,s[0], "",color );
                    itemDefinition.owner=this;
                    items.add(itemDefinition);
                    break;
                }
                case 2:
                {
                    ItemDefinition itemDefinition = new ItemDefinition(i,s[0], s[1].trim(),color );
                    itemDefinition.owner=this;
                    items.add(itemDefinition);
                    // This is set even for a blank sub text such as "Apple:: "; updateHasSubText
                    // recomputes it from the actual texts.
                    hasSubText=true;
                    break;
                }
                case 3:
                {
                    s[2]=s[2].trim();
                    // A blank color part keeps defaultColor; anything else must be a string
                    // Color.parseColor accepts, such as "#FF0000", or it throws.
                    if (!s[2].isEmpty()){
                        color = Color.parseColor(s[2]);
                    }
                    ItemDefinition itemDefinition = new ItemDefinition(i,s[0], s[1].trim(),color );
                    itemDefinition.owner=this;
                    items.add(itemDefinition);
                    hasSubText=true;
                    break;
                }
                default:
                {
                    s[2]=s[2].trim();
                    if (!s[2].isEmpty()){
                        color = Color.parseColor(s[2]);
                    }
                    ItemDefinition itemDefinition = new ItemDefinition(i, s[0], s[1].trim(), color);
                    hasSubText=true;
                    // Only the first letter counts, ignoring case: "True" gives a checked checkbox
                    // and "f" an unchecked one. Other values leave the constructor's settings, and
                    // parts after the fourth are ignored.
                    String s3=s[3].trim().toLowerCase();
                    if (s3.startsWith("f")){
                        itemDefinition.hasCheckBox=true;
                        itemDefinition.checked=false;
                    } else if(s3.startsWith("t")){
                        itemDefinition.hasCheckBox=true;
                        itemDefinition.checked=true;
                    }

                    itemDefinition.owner=this;
                    items.add(itemDefinition);
                }
            }
        }
    }
    public void updateHasSubText(){
        // The result is true only if some item has a non-empty sub text; an empty list gives
        // false.
        hasSubText=false;
        for (ItemDefinition item: items){
            if (!item.subText.isEmpty()){
                hasSubText=true;
                break;
            }
        }
    }

    public ItemDefinition get(int i){
        // Unlike the accessors below, an out-of-range index throws IndexOutOfBoundsException here.
        return items.get(i);
    }
    public boolean getItemChecked (int i){
        boolean result;
        try{
            result=items.get(i).checked;
        } catch (Exception e){
            result=false;
        }
        return result;
    }

    public boolean hasItemCheckBox (int i){
        boolean result;
        try{
            result=items.get(i).hasCheckBox;
        } catch (Exception e){
            result=false;
        }
        return result;
    }

    public void setItemChecked(int i, boolean b){
        try{
            // An invalid index is silently ignored, so callers get no sign that the write failed.
            items.get(i).checked=b;
        } catch (Exception e){
            // Do nothing
        }
    }

    public int size(){
        return items.size();
    }

}
