/*
 * Connects a RegAccountFragment to its layout. bind looks up six required views by id in the given
 * source, casts each to its target field's type, stores it, and attaches a click listener to the
 * button. unbind clears the same six fields. bind must run before the fragment touches these
 * fields.
 */
package com.valnovik.device.ui.login.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class RegAccountFragment$$ViewBinder<T extends RegAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // With ButterKnife's Finder, a required view that is absent makes bind throw, and the quoted
    // field text is used in that error message.
    view = finder.findRequiredView(source, R.id.et_fragment_reg_account, "field 'etFragmentRegAccount'");
    target.etFragmentRegAccount = finder.castView(view, R.id.et_fragment_reg_account, "field 'etFragmentRegAccount'");
    view = finder.findRequiredView(source, R.id.et_fragment_reg_name, "field 'etFragmentRegName'");
    target.etFragmentRegName = finder.castView(view, R.id.et_fragment_reg_name, "field 'etFragmentRegName'");
    view = finder.findRequiredView(source, R.id.et_fragment_reg_psw1, "field 'etFragmentRegPsw1'");
    target.etFragmentRegPsw1 = finder.castView(view, R.id.et_fragment_reg_psw1, "field 'etFragmentRegPsw1'");
    view = finder.findRequiredView(source, R.id.et_fragment_reg_email, "field 'etFragmentRegEmail'");
    target.etFragmentRegEmail = finder.castView(view, R.id.et_fragment_reg_email, "field 'etFragmentRegEmail'");
    view = finder.findRequiredView(source, R.id.et_fragment_reg_number, "field 'etFragmentRegNumber'");
    target.etFragmentRegNumber = finder.castView(view, R.id.et_fragment_reg_number, "field 'etFragmentRegNumber'");
    view = finder.findRequiredView(source, R.id.bt_reg_fragment_account, "field 'btRegFragmentAccount' and method 'onViewClicked'");
    target.btRegFragmentAccount = finder.castView(view, R.id.bt_reg_fragment_account, "field 'btRegFragmentAccount'");
    // The listener receives both this binder and the target. The description above names
    // onViewClicked as the click handler.
    view.setOnClickListener(new  AccountClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.etFragmentRegAccount = null;
    target.etFragmentRegName = null;
    target.etFragmentRegPsw1 = null;
    target.etFragmentRegEmail = null;
    target.etFragmentRegNumber = null;
    target.btRegFragmentAccount = null;
  }
}
