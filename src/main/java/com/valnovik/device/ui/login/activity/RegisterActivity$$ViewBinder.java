/*
 * Connects a RegisterActivity to its layout: it stores the back button and title views and sends
 * back-button clicks to onViewClicked. unbind clears both fields.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ib_register_back, "field 'ibRegisterBack' and method 'onViewClicked'");
    target.ibRegisterBack = finder.castView(view, R.id.ib_register_back, "field 'ibRegisterBack'");
    view.setOnClickListener(
      new RegisterBackClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_register_center, "field 'tvRegisterCenter'");
    target.tvRegisterCenter = finder.castView(view, R.id.tv_register_center, "field 'tvRegisterCenter'");
  }

  @Override public void unbind(T target) {
    target.ibRegisterBack = null;
    target.tvRegisterCenter = null;
  }
}
