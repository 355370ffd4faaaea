/*
 * Binds the bind-code screen's back button, code input and push button into the activity, attaches
 * a click listener to both buttons, and nulls all three fields on unbind.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class BindBsiCodeActivity$$ViewBinder<T extends BindBsiCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ib_bindcode_back, "field 'ibBindcodeBack' and method 'onViewClicked'");
        target.ibBindcodeBack = finder.castView(view, R.id.ib_bindcode_back, "field 'ibBindcodeBack'");
        // The back button's listener is built from this binder and the target activity.
        view.setOnClickListener(new BindBsiCodeBackClickListener(this,target));
        // The edit text takes no clicks, so its lookup is folded into the castView call.
        target.etBindcodeWrite = finder.castView(view = finder.findRequiredView(source, R.id.et_bindcode_write, "field 'etBindcodeWrite'"), R.id.et_bindcode_write, "field 'etBindcodeWrite'");
        // view is reused for every lookup, so each setOnClickListener must follow its own
        // findRequiredView before view is assigned again.
        view = finder.findRequiredView(source, R.id.bt_bindcode_push, "field 'btBindcodePush' and method 'onViewClicked'");
        target.btBindcodePush = finder.castView(view, R.id.bt_bindcode_push, "field 'btBindcodePush'");
        view.setOnClickListener(new BindBsiCodePushClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        // unbind clears the same three fields that bind set, so the activity keeps no view
        // references afterwards.
        target.ibBindcodeBack = null;
        target.etBindcodeWrite = null;
        target.btBindcodePush = null;
    }
}
