/*
 * Opens a screen showing the activity_edit_psw layout; it creates no presenter and sets up no
 * views or listeners.
 */
package com.valnovik.device.ui.mine.act;

import com.valnovik.device.R;

import kstar.mycommon.base.BaseActivity;

public class EditPswActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_psw;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }
}
