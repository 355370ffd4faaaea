/*
 * Connects a LoginActivity to its inflated layout. bind looks up each view by id, stores it in the
 * matching activity field and attaches click listeners that lead back to onViewClicked. unbind
 * drops those field references again.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the layout, so
   * every id here must exist in activity_login. The single view variable is reused for each
   * lookup, so each listener call must follow its own lookup before the next lookup replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_login_name, "field 'etLoginName'");
    target.etLoginName = finder.castView(view, R.id.et_login_name, "field 'etLoginName'");
    view = finder.findRequiredView(source, R.id.et_login_psw, "field 'etLoginPsw'");
    target.etLoginPsw = finder.castView(view, R.id.et_login_psw, "field 'etLoginPsw'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(
      new LoginButtonClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.rl_login_register1, "field 'rlLoginRegister1' and method 'onViewClicked'");
    target.rlLoginRegister1 = finder.castView(view, R.id.rl_login_register1, "field 'rlLoginRegister1'");
    view.setOnClickListener(new UserRegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_login_register2, "field 'rlLoginRegister2' and method 'onViewClicked'");
    target.rlLoginRegister2 = finder.castView(view, R.id.rl_login_register2, "field 'rlLoginRegister2'");
    view.setOnClickListener(new DealerRegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_login, "field 'lLLogin'");
    target.lLLogin = finder.castView(view, R.id.ll_login, "field 'lLLogin'");
    view = finder.findRequiredView(source, R.id.iv_login_top, "field 'ivLoginTop'");
    target.ivLoginTop = finder.castView(view, R.id.iv_login_top, "field 'ivLoginTop'");
    // The wifi row has no field in the activity, only a click handler, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_login_wifi, "method 'onViewClicked'");
    view.setOnClickListener(
      new WifiClickListener(this, target)
    );
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etLoginName = null;
    target.etLoginPsw = null;
    target.btLogin = null;
    target.rlLoginRegister1 = null;
    target.rlLoginRegister2 = null;
    target.lLLogin = null;
    target.ivLoginTop = null;
  }
}
