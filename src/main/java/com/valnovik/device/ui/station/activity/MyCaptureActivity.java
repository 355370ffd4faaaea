/*
 * Hosts the QR scanner. initView creates a CaptureFragment with the my_camera layout, attaches
 * captureCallback to it and places it in fl_my_container, while the back button just finishes.
 * AddDeviceActivity opens this screen with request code 11111 and reads the CodeUtils result type
 * and string from the returned extras.
 */
package com.valnovik.device.ui.station.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import kstar.mycommon.base.BaseActivity;

public class MyCaptureActivity extends BaseActivity {

    @Bind(R.id.ib_add_capture_back)
    ImageButton ibAddCaptureBack;

    //监听摄像头扫描结果
    CodeUtils.AnalyzeCallback captureCallback = new MyCaptureResultListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycapture;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        //创建fragment对象
        CaptureFragment captureFragment = new CaptureFragment();
        //配置自定义布局
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        //配置摄像头结果监听器
        captureFragment.setAnalyzeCallback(captureCallback);
        //设置摄像头
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_my_container, captureFragment);
        ft.commit();
    }

    @OnClick(R.id.ib_add_capture_back)
    public void onViewClicked() {
        finish();
    }
}
