package de.pelneren.ursai2sidebar;

/**
 * One side bar item: its text, sub text and colour, and its check box if it has one.
 */
public class ItemDefinition {
    /**
     * Only owner, hasCheckBox and checked can change after construction.
     */
    public final int index;
    public final String text;
    public final String subText;
    public final int color;
    public ItemDefinitionList owner;
    public boolean hasCheckBox = false;
    public boolean checked = false;

    public ItemDefinition(int index, String text, String subText, int color) {
        this.index = index;
        this.text = text;
        this.subText = subText;
        this.color = color;
    }
}
