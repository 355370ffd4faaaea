/*
 * Screen for one device with two tabs, chart and data, plus a delete button. The collect id
 * arrives as an intent extra in initView. Confirming the delete dialog makes DeleteConfirmListener
 * call the presenter, which builds its request from getRequestParams and reports back through
 * showDeleteResult or showErrorTip. A successful delete shows a toast, sends a broadcast and
 * closes the screen.
 */
package com.valnovik.device.ui.device.act;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.ui.device.contract.DeleteDeviceContract.DeleteDeviceView;
import com.valnovik.device.ui.device.model.DeleteDeviceModel;
import com.valnovik.device.ui.device.presenter.DeleteDevicePresenter;
import com.valnovik.device.ui.station.adapter.TabPagerAdapter;
import com.valnovik.device.ui.station.bean.ResetPowerBean;

import java.util.ArrayList;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.commonutils.LogUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class ChangeDeviceActivity extends BaseActivity<DeleteDevicePresenter, DeleteDeviceModel> implements DeleteDeviceView {
    @Bind(R.id.iv_station_back)
    ImageButton ivStationBack;

    @Bind(R.id.tl_change)
    TabLayout tlChange;
    @Bind(R.id.vp_change)
    ViewPager vpChange;
    @Bind(R.id.iv_station_delete)
    ImageButton ivStationDelete;

    /**
     * Both lists are built as field initialisers, before onCreate, and are kept in matching order:
     * title 0 goes with the chart fragment and title 1 with the data fragment.
     */
    private ArrayList<String> tabTitles = new ChangeDeviceTabTitles(this);
    private ArrayList<Fragment> fragments = new ChangeDeviceFragments(this);
    /**
     * Package-visible so DeleteConfirmListener can read it. initView replaces the empty default
     * with the intent extra, which is null if the extra is missing; TextUtils.isEmpty in
     * DeleteConfirmListener rejects both null and empty.
     */
    public String collectId="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_change;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        collectId = getIntent().getStringExtra("DEVICE_LIST_COLLECTID_KEY");
        initTabs();
    }

    //初始化标题和碎片
    private void initTabs() {

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),tabTitles,fragments);
        vpChange.setAdapter(adapter);
        // Passing true lets the tabs rebuild themselves whenever the pager's adapter changes its
        // data.
        tlChange.setupWithViewPager(vpChange,true);
    }


    /**
     * Only the collect id extra is read back in this class; the model, id and name extras travel
     * in the same intent.
     */
    public static void start(Context context,String collectId,String deviceModelNumber,String deviceId,String deviceNickName){
        Intent intent = new Intent(context,ChangeDeviceActivity.class);
        intent.putExtra("DEVICE_LIST_COLLECTID_KEY",collectId);
        intent.putExtra("DEVICE_LIST_DEVICE_MODEL_KEY",deviceModelNumber);
        intent.putExtra("DEVICE_LIST_DEVICE_ID_KEY",deviceId);
        intent.putExtra("DEVICE_LIST_DEVICE_NAME_KEY",deviceNickName);
        context.startActivity(intent);
    }

    @Override
    public void showLoading(String message) {
        startProgressDialog(message);
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        // Shows the fixed delete-failed text whatever msg holds, and closes the progress dialog.
        showShortToast(R.string.act_device_delete_failed);
        stopProgressDialog();
    }

    @Override
    public RequestBody getRequestParams() {
        return new FormBody.Builder()
                .add("collectId",collectId)
                .build();
    }

    @Override
    public void showDeleteResult(ResetPowerBean resetPowerBean) {
        LogUtils.logd(resetPowerBean.toString());
        // A failure only shows a toast and leaves the screen open, so the user can try again.
        if(resetPowerBean.getMeta().isSuccess()){
            showShortToast(R.string.act_device_delete_success);
            // Listeners registered for this action string learn that the device is gone before
            // this screen finishes.
            sendBroadcast(new Intent("com.valnovik.device.ui.device.act.changedeviceactivity"));
            finish();
        }else{
            showShortToast(R.string.act_device_delete_failed);
        }
    }

    @OnClick({R.id.iv_station_back, R.id.iv_station_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_station_back:
                finish();
                break;
            case R.id.iv_station_delete:
                showDeleteDialog();
                break;
        }
    }

    private void showDeleteDialog() {
        AlertDialog.Builder alerDialog = new AlertDialog.Builder(this);
        alerDialog.setTitle(R.string.act_device_delete_title_warn);
        alerDialog.setMessage(R.string.act_device_delete_message);
        // Back presses and outside touches cannot close the dialog, so the user must choose one of
        // the two buttons.
        alerDialog.setCancelable(false);
        alerDialog.setPositiveButton(R.string.act_device_delete_ok,new DeleteConfirmListener(this));
        alerDialog.setNegativeButton(R.string.act_device_delete_cancle,new CancelDeleteListener(this));
        alerDialog.show();
    }
}
