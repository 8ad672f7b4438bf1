/*
 * Item model of the SECTION kind whose only content is a title, wrapped in a SpannedString;
 * toString prints that text.
 */
package com.applovin.impl.mediation.debugger.ui.items;

import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.ui.items.c;

public class SectionItemViewModel extends c {

    public SectionItemViewModel(final String title) {
        super(c.b.SECTION);

        d = new SpannedString(title);
    }

    @Override
    public String toString() {
        return "SectionListItemViewModel{" +
                "text=" + d +
                "}";
    }
}
