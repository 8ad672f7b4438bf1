package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.pelneren.ursai2sidebar.ItemDefinition;
import de.pelneren.ursai2sidebar.ItemDefinitionList;

/**
 * A side bar row: the item's text in its colour, its sub text when the list has any, and a check
 * box for items that have one.
 */
public class ItemView extends LinearLayout {
    public final ItemDefinition definition;
    public ItemCheckListener checkListener;
    public final CheckBox checkBox;

    public ItemView(Context context, ItemDefinition definition) {
        super(context);
        this.definition = definition;
        ItemDefinitionList owner = definition.owner;
        float density = context.getResources().getDisplayMetrics().density;
        // Padding and minimum height are given in dp and scaled to pixels. For example, 8 dp at
        // density 2.0 gives 16 px.
        int padding = Math.round(owner.padding * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(Math.round(owner.itemHeight * density));
        setPadding(padding, 0, padding, 0);
        setBackgroundColor(owner.backgroundColor);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView text = new TextView(context);
        text.setText(definition.text);
        text.setTextColor(definition.color);
        text.setTextSize(owner.textSize);
        texts.addView(text);
        if (owner.hasSubText) {
            TextView subText = new TextView(context);
            subText.setText(definition.subText);
            subText.setTextColor(owner.disabledColor);
            // Sub text is three quarters of the main size, so 16 sp gives 12 sp.
            subText.setTextSize(owner.textSize * 0.75f);
            texts.addView(subText);
        }
        // Zero width with weight 1 lets the texts take all the width the check box leaves.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        checkBox = new CheckBox(context);
        // GONE, not INVISIBLE, so items without a check box give that space to the texts.
        checkBox.setVisibility(definition.hasCheckBox ? VISIBLE : GONE);
        // Set before the listener below is attached, so the initial state raises no event.
        checkBox.setChecked(definition.checked);
        checkBox.setButtonTintList(owner.createColorStateList(owner.checkedColor, owner.uncheckedColor));
        // checkListener is read on each change, so it may be set after construction. Until then,
        // changes go unreported.
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checkListener != null) {
                checkListener.onCheckedChanged(button, checked);
            }
        });
        addView(checkBox);
    }
}
