/*
 * Shows the About Us screen: it sets the status bar colour, makes the back button finish the
 * screen, and fills the version text from the app's version name.
 */
package com.valnovik.device.ui.mine.act;

import android.widget.TextView;

import butterknife.Bind;

import com.valnovik.device.R;
import com.valnovik.device.util.AppUtils;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.baseapp.BaseApplication;

public class AboutUsActivity extends BaseActivity {
    @Bind(R.id.tv_about_us_version)
    TextView tvAboutUsVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * The screen needs no presenter, so this hook stays empty.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        findViewById(R.id.ib_bindcode_back).setOnClickListener(new AboutUsFinishListener(this));
        // The string resource is a format pattern, and its placeholder takes the name
        // AppUtils.getVersionName returns for this activity.
        tvAboutUsVersion.setText(String.format(BaseApplication.getAppContext().getString(R.string.frag_mine_about_version), AppUtils.getVersionName(this)));
    }
}
