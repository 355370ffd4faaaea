/*
 * Lets the user send a code to bind to their account. The push button first checks that the
 * trimmed input is not empty, then asks the presenter for the bind request. getRequestParams
 * builds the form from the stored power id and the code. The reply arrives in showBindResult: on
 * success a toast shows and the screen closes, and on failure the error toast shows and the screen
 * stays open.
 */
package com.valnovik.device.ui.mine.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.ui.mine.presenter.BindPresenter;
import com.valnovik.device.ui.mine.bean.BindUserBean;
import com.valnovik.device.ui.mine.contract.BindUserContract;
import com.valnovik.device.ui.mine.model.BindUserModel;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class BindBsiCodeActivity extends BaseActivity<BindPresenter, BindUserModel> implements BindUserContract.BindUserView {
    @Bind(R.id.ib_bindcode_back)
    ImageButton ibBindcodeBack;
    @Bind(R.id.et_bindcode_write)
    EditText etBindcodeWrite;
    @Bind(R.id.bt_bindcode_push)
    Button btBindcodePush;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindcode;
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel come from the base class, and setVM joins this view and the model
        // to the presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {
        // The message passed in is ignored, and the same bind-error string as for a failed reply
        // is shown.
        showShortToast(R.string.act_reg_bsicode_error);
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
    }

    @OnClick({R.id.ib_bindcode_back, R.id.bt_bindcode_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_bindcode_back:
                finish();
                break;
            case R.id.bt_bindcode_push:
                String text = etBindcodeWrite.getText().toString().trim();
                // getRequestParams sends the same trimmed text.
                if (!TextUtils.isEmpty(text)){
                    mPresenter.requestBindInfo();
                }else {
                    // Input that trims to nothing, such as three spaces, lands here and sends no
                    // request.
                    showShortToast(R.string.act_login_lenght);
                }
                break;
        }
    }

    @Override
    public RequestBody getRequestParams() {
        // The power id saved under the login key goes into the form as text, so 42 is sent as
        // "42", next to the trimmed code under dealerCode.
        int powerId = SPUtils.getSharedIntData(this, "com.valnovik.login.powerid");
        return new FormBody.Builder()
                .add("powerId", powerId + "")
                .add("dealerCode", etBindcodeWrite.getText().toString().trim())
                .build();
    }

    @Override
    public void showBindResult(BindUserBean bean) {
        LogUtils.logd(bean.toString());
        // Success is read from the reply's meta block, and on success the screen closes right
        // after the toast.
        if (bean.getMeta().isSuccess()) {
            showShortToast(R.string.act_bind_bsicode_success);
            finish();
        } else {
            showShortToast(R.string.act_reg_bsicode_error);
        }
    }
}
