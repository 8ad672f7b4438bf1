/*
 * Callback that receives a clicked item's model together with the section position computed for
 * it.
 */
package com.applovin.impl.mediation.debugger.ui.items;

import com.applovin.impl.mediation.debugger.ui.items.a;
import com.applovin.impl.mediation.debugger.ui.items.c;

public interface ItemClickListener {
    void onItemClick(final a position, final c viewModel);
}
