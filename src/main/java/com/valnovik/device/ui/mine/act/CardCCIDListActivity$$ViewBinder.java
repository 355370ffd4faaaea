/*
 * Binds the card list screen's six views into the activity. The back button, check-all image,
 * charge text and query text each get their own click listener. The recycler view and the
 * selected-count text are bound only as fields. unbind nulls all six fields.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class CardCCIDListActivity$$ViewBinder<T extends CardCCIDListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ib_card_ccid_back, "field 'ibCardCcidBack' and method 'onViewClicked'");
        target.ibCardCcidBack = finder.castView(view, R.id.ib_card_ccid_back, "field 'ibCardCcidBack'");
        // Each clickable view gets its own listener class, built from this binder and the target.
        view.setOnClickListener(new CardCCIDListBackClickListener(this,target));
        // The list and the counter take no clicks, so their lookups are folded into the castView calls.
        target.recyCardCcids = finder.castView(view = finder.findRequiredView(source, R.id.recy_card_ccids, "field 'recyCardCcids'"), R.id.recy_card_ccids, "field 'recyCardCcids'");
        view = finder.findRequiredView(source, R.id.iv_card_ccid_check_all_none, "field 'ivCardCcidCheckAllNone' and method 'onViewClicked'");
        target.ivCardCcidCheckAllNone = finder.castView(view, R.id.iv_card_ccid_check_all_none, "field 'ivCardCcidCheckAllNone'");
        // The check-all image takes clicks, so unlike the recycler view its lookup stays in view
        // until the listener is attached.
        view.setOnClickListener(new CardCCIDListCheckAllClickListener(this,target));
        view = finder.findRequiredView(source, R.id.tv_card_ccid_charge, "field 'tvCardCcidCharge' and method 'onViewClicked'");
        target.tvCardCcidCharge = finder.castView(view, R.id.tv_card_ccid_charge, "field 'tvCardCcidCharge'");
        // Charge and query follow the same steps: look up the view, cast it into the field, then
        // attach the listener to that same view.
        view.setOnClickListener(new CardCCIDListChargeClickListener(this,target));
        view = finder.findRequiredView(source, R.id.tv_card_ccid_query, "field 'tvCardCcidQuery' and method 'onViewClicked'");
        target.tvCardCcidQuery = finder.castView(view, R.id.tv_card_ccid_query, "field 'tvCardCcidQuery'");
        view.setOnClickListener(new CardCCIDListQueryClickListener(this,target));
        // The count text takes no clicks, so its lookup is folded into the castView call like the
        // recycler view's.
        target.tvCardCcidSelectedCount = finder.castView(view = finder.findRequiredView(source, R.id.tv_card_ccid_selected_count, "field 'tvCardCcidSelectedCount'"), R.id.tv_card_ccid_selected_count, "field 'tvCardCcidSelectedCount'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order that bind set them.
        target.ibCardCcidBack = null;
        target.recyCardCcids = null;
        target.ivCardCcidCheckAllNone = null;
        target.tvCardCcidCharge = null;
        target.tvCardCcidQuery = null;
        target.tvCardCcidSelectedCount = null;
    }
}
