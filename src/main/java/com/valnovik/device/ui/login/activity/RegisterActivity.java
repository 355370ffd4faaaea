/*
 * Registration host screen that swaps fragments in one container and keeps the title in step with
 * the fragment shown. The toolbar back button and the system back key share one rule: on the
 * account fragment they close the screen, otherwise they return to it.
 */
package com.valnovik.device.ui.login.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.ui.login.fragment.RegAccountFragment;

import kstar.mycommon.base.BaseActivity;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.ib_register_back)
    ImageButton ibRegisterBack;
    @Bind(R.id.tv_register_center)
    public TextView tvRegisterCenter;
    public String account, name, password, email, phone;
    /**
     * Starts as a plain Fragment, so every instanceof check is false until showFragment records a
     * real one.
     */
    public Fragment currentFragment = new Fragment();
    /**
     * Created once in initView and reused whenever the screen returns to the account step.
     */
    private RegAccountFragment accountFragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setStatusBar("#1a5cc0");
        tvRegisterCenter = (TextView) findViewById(R.id.tv_register_center);
        accountFragment = new RegAccountFragment();
        showFragment(accountFragment, "tag.fragment.register.account");
        // showFragment has just set currentFragment to the account fragment, so this branch always
        // picks the first title.
        if (currentFragment instanceof RegAccountFragment) {
            tvRegisterCenter.setText(R.string.act_reg_top1);
        } else {
            tvRegisterCenter.setText(R.string.act_reg_top2);
        }
    }

    public void showFragment(Fragment to, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_register_container, to, tag);
        ft.commit();
        currentFragment = to;
        tvRegisterCenter.setText(to instanceof RegAccountFragment ? R.string.act_reg_top1 : R.string.act_reg_top2);
    }

    @OnClick(R.id.ib_register_back)
    public void onViewClicked() {
        if (currentFragment instanceof RegAccountFragment) {
            finish();
        } else {
            showFragment(accountFragment, "tag.fragment.register.account");
        }
    }

    /**
     * super is not called, so the default back handling never runs and the screen closes only
     * through finish.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment instanceof RegAccountFragment) {
            finish();
        } else {
            showFragment(accountFragment, "tag.fragment.register.account");
        }
    }
}
