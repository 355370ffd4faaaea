/*
 * Binds the card detail screen's recycler view into the activity's field, and nulls that field on
 * unbind.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class CardCCIDDetailActivity$$ViewBinder<T extends CardCCIDDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recy_card_details, "field 'recyCardDetails'");
        target.recyCardDetails = finder.castView(view, R.id.recy_card_details, "field 'recyCardDetails'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the field drops the activity's reference to the list view.
        target.recyCardDetails = null;
    }
}
