/*
 * Login screen: it prefills the saved name and password, rejects blank input, hands the login to
 * the presenter and, on a successful reply, stores the returned account data before opening
 * MainActivity. Clicks from the binder's listeners all arrive at onViewClicked, which dispatches
 * by view id. A reply without meta or without success only shows an error toast and leaves the
 * user here.
 */
package com.valnovik.device.ui.login.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.login.presenter.LoginPresenter;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.login.contract.LoginContract;
import com.valnovik.device.ui.login.model.LoginModel;
import com.valnovik.device.ui.wifi.activity.WifiListActivity;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.commonutils.DisplayUtil;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;
import kstar.mycommon.commonwidget.SystemBarTintManager;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.LoginView {
    @Bind(R.id.et_login_name)
    EditText etLoginName;
    @Bind(R.id.et_login_psw)
    EditText etLoginPsw;
    @Bind(R.id.bt_login)
    Button btLogin;
    @Bind(R.id.rl_login_register1)
    RelativeLayout rlLoginRegister1;
    @Bind(R.id.rl_login_register2)
    RelativeLayout rlLoginRegister2;
    @Bind(R.id.ll_login)
    LinearLayout lLLogin;
    @Bind(R.id.iv_login_top)
    ImageView ivLoginTop;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Builds the form from the untrimmed field text, while login validates trimmed text. A name
     * typed as " bob " passes the check as "bob" but is sent with its spaces.
     */
    @Override
    public RequestBody getRequestParams() {
        return new FormBody.Builder()
                .add("userName", etLoginName.getText().toString())
                .add("password", etLoginPsw.getText().toString())
                .build();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        addLayoutListener(lLLogin, btLogin);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        etLoginName.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        tintManager.setTintColor(Color.parseColor("#2078d9"));

        String savedUsername = SPUtils.getSharedStringData(this, "com.valnovik.reigister.username");
        String savedPasw = SPUtils.getSharedStringData(this, "com.valnovik.reigister.psw");
        etLoginName.setText(savedUsername);
        // A saved name of length 5 puts the cursor at position 5, after its last character, so
        // typing continues at the end.
        etLoginName.setSelection(savedUsername.length());
        etLoginPsw.setText(savedPasw);
        // The listener watches the password field, not the name field.
        etLoginPsw.setOnFocusChangeListener(new LoginNameFocusListener(this));
    }

    private void resizeLogoImage() {
        ViewGroup.LayoutParams params;
        int height = DisplayUtil.getViewHeight(ivLoginTop);
        // Keeps the logo at a 2.6 width-to-height ratio, truncated to whole pixels: a height of
        // 100 gives a width of 260. The new params are LinearLayout params, so the image must sit
        // directly inside a LinearLayout.
        int width = (int) (height * 2.6f);
        params = new LinearLayout.LayoutParams(width, height);
        ivLoginTop.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the same keys as initView, so values written to them while another screen
        // covered this one appear when the user returns.
        String savedUsername = SPUtils.getSharedStringData(this, "com.valnovik.reigister.username");
        String savedPasw = SPUtils.getSharedStringData(this, "com.valnovik.reigister.psw");
        etLoginName.setText(savedUsername);
        etLoginName.setSelection(savedUsername.length());
        etLoginPsw.setText(savedPasw);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        resizeLogoImage();
    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }


    @Override
    public void showLoginInfo(LoginfoBean loginfoBean) {
        if (loginfoBean != null) {
            handleLoginResult(loginfoBean);
        }
    }

    private void handleLoginResult(LoginfoBean loginfoBean) {
        LogUtils.logd("LoginfoBean-->" + loginfoBean.toString());
        // Success needs both a non-null meta and its success flag; anything else is reported as a
        // wrong password.
        if (loginfoBean.getMeta() != null && loginfoBean.getMeta().isSuccess()) {
            LoginfoBean.DataBean dataBean = loginfoBean.getData();
            // The account code, power id and admin flag go under login keys. The trimmed name
            // typed here goes under the register key that the prefill reads.
            SPUtils.setSharedStringData(this, "com.valnovik.login.username", dataBean.getUserCode());
            SPUtils.setSharedIntData(this, "com.valnovik.login.powerid", dataBean.getPowerId());
            SPUtils.setSharedIntData(this, "com.valnovik.login.isadmin", dataBean.getIsAdmin());
            SPUtils.setSharedStringData(this, "com.valnovik.reigister.username", etLoginName.getText().toString().trim());
            // the password is not kept on the device; this clears a copy that an earlier login left
            SPUtils.setSharedStringData(this, "com.valnovik.reigister.psw", "");
            startActivity(MainActivity.class);
            // finish removes the login screen, so pressing back in MainActivity does not return
            // here.
            finish();
        } else {
            showShortToast(R.string.act_login_psw_error);
        }
    }


    @OnClick({R.id.bt_login, R.id.rl_login_register1, R.id.rl_login_register2, R.id.rl_login_wifi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                login();
                break;
            case R.id.rl_login_wifi:
                startActivity(WifiListActivity.class);
                break;
            case R.id.rl_login_register1:
                Bundle userBundle = new Bundle();
                // Both registration rows open RegisterActivity with an int under the same key and
                // differ only in its value: 11113 for the first row and 11114 for the second.
                userBundle.putInt("loginactivity.for.register.key", 11113);
                startActivity(RegisterActivity.class, userBundle);
                break;
            case R.id.rl_login_register2:
                Bundle dealerBundle = new Bundle();
                dealerBundle.putInt("loginactivity.for.register.key", 11114);
                startActivity(RegisterActivity.class, dealerBundle);
                break;
            default:
                break;
        }
    }

    /**
     * 登录
     */
    void login() {

        String name = etLoginName.getText().toString().trim();
        String psw = etLoginPsw.getText().toString().trim();
        // Both fields are checked after trimming, so a password of only spaces counts as empty and
        // no request is made.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(psw)) {
            showShortToast(R.string.act_login_lenght);
        } else {
            mPresenter.doLogin();
        }
    }
}
