/*
 * ButterKnife binder for MineFragment. bind looks up each view in the fragment's layout by id,
 * casts it into the matching fragment field, and gives each clickable row its own debounced
 * listener, all of which route to MineFragment.onViewClicked. unbind clears every field that bind
 * set, so the fragment stops holding the views.
 */
package com.valnovik.device.ui.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.iv_mine_icon, "field 'ivMineIcon'");
    // castView casts to the field's declared type, ImageView here, and reports the same field name
    // if the cast fails.
    target.ivMineIcon = finder.castView(view, R.id.iv_mine_icon, "field 'ivMineIcon'");
    view = finder.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName'");
    target.tvMineName = finder.castView(view, R.id.tv_mine_name, "field 'tvMineName'");
    view = finder.findRequiredView(source, R.id.rl_mine_person, "field 'rlMinePerson' and method 'onViewClicked'");
    target.rlMinePerson = finder.castView(view, R.id.rl_mine_person, "field 'rlMinePerson'");
    // Each row gets a separate listener instance, but every one calls the same onViewClicked,
    // which tells the rows apart by view.getId().
    view.setOnClickListener(new PersonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_mine_editpsw, "field 'rlMineEditpsw' and method 'onViewClicked'");
    target.rlMineEditpsw = finder.castView(view, R.id.rl_mine_editpsw, "field 'rlMineEditpsw'");
    view.setOnClickListener(new EditPswClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_mine_check_about_us, "field 'rlMineCheckAboutUs' and method 'onViewClicked'");
    target.rlMineCheckAboutUs = finder.castView(view, R.id.rl_mine_check_about_us, "field 'rlMineCheckAboutUs'");
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_mine_check_update, "field 'rlMineCheckupdate' and method 'onViewClicked'");
    target.rlMineCheckupdate = finder.castView(view, R.id.rl_mine_check_update, "field 'rlMineCheckupdate'");
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_mine_gprs, "field 'rlMinGprs' and method 'onViewClicked'");
    target.rlMinGprs = finder.castView(view, R.id.rl_mine_gprs, "field 'rlMinGprs'");
    view.setOnClickListener(new GprsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_mine_signout, "field 'rlMineSignout' and method 'onViewClicked'");
    target.rlMineSignout = finder.castView(view, R.id.rl_mine_signout, "field 'rlMineSignout'");
    view.setOnClickListener(new SignOutClickListener(this, target));
    // The admin icon is bound without a listener, like the avatar and name views, so clicks on it
    // are not routed anywhere.
    view = finder.findRequiredView(source, R.id.iv_mine_isadmin, "field 'ivMineIsadmin'");
    target.ivMineIsadmin = finder.castView(view, R.id.iv_mine_isadmin, "field 'ivMineIsadmin'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same nine fields that bind assigned; a field added to bind without being cleared
    // here would keep its view referenced after unbinding.
    target.ivMineIcon = null;
    target.tvMineName = null;
    target.rlMinePerson = null;
    target.rlMineEditpsw = null;
    target.rlMineCheckAboutUs = null;
    target.rlMineCheckupdate = null;
    target.rlMinGprs = null;
    target.rlMineSignout = null;
    target.ivMineIsadmin = null;
  }
}
