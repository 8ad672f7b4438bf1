/*
 * Caches a row's child views and fills them from an item model. The model and list index are kept
 * here so a click handler can read them back from the view's tag. Subtitle and icon views are
 * null-checked because findViewById returns null when the layout lacks them. Empty text and
 * non-positive icon resources hide their views.
 */
package com.applovin.impl.mediation.debugger.ui.items;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.mediation.debugger.ui.items.c;

public class ListItemViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public c viewModel;
    public ImageView detailIconView;
    /**
     * List index of the row last bound; the adapter sets it before each bind.
     */
    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public void bind(final c viewModel) {
        this.viewModel = viewModel;

        titleView.setText(viewModel.k());
        titleView.setTextColor(viewModel.n());

        if (subtitleView != null) {
            if (!TextUtils.isEmpty(viewModel.i_())) {
                // The typeface is reset to normal first, so a recycled row that was bold does not
                // stay bold.
                subtitleView.setTypeface(null, Typeface.NORMAL);
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(viewModel.i_());
                subtitleView.setTextColor(viewModel.c());

                if (viewModel.j_()) {
                    subtitleView.setTypeface(null, Typeface.BOLD);
                }
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }

        if (iconView != null) {
            // A positive e() is used as the image resource, tinted with o(); zero or less hides
            // the icon.
            if (viewModel.e() > 0) {
                iconView.setImageResource(viewModel.e());
                iconView.setColorFilter(viewModel.o());
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        if (detailIconView != null) {
            // Same rule as the main icon, using f() for the resource and g() for the tint.
            if (viewModel.f() > 0) {
                detailIconView.setImageResource(viewModel.f());
                detailIconView.setColorFilter(viewModel.g());
                detailIconView.setVisibility(View.VISIBLE);
            } else {
                detailIconView.setVisibility(View.GONE);
            }
        }
    }

    public c getViewModel() {
        return viewModel;
    }
}
