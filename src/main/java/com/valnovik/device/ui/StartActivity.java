/*
 * Launch screen that routes to login or to the main screen based on a stored powerid value, and
 * closes itself either way.
 */
package com.valnovik.device.ui;

import com.valnovik.device.R;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.commonutils.SPUtils;

public class StartActivity extends BaseActivity {

    @Override
    public void initPresenter() {

    }

    @Override
    public void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
        // A zero powerid sends the user to login and any other value sends them to MainActivity.
        // Calling finish() in both branches keeps this screen off the back stack.
        if (SPUtils.getSharedIntData(this, "com.valnovik.login.powerid") == 0) {
            startActivity(LoginActivity.class);
            finish();
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }
}
