/*
 * Screen for adding a device: the user types or scans a device number and enters a name, and a
 * valid confirm calls mPresenter.addDevice(). For a scan it first checks the camera permission and
 * asks for it with request code 11112 if it is missing. It then opens MyCaptureActivity with
 * request code 11111, and a successful scan result goes into the number field. getRequestParams
 * packs the trimmed number, the name and a stored power id into a form body. showAddDeviceInfo
 * reports the outcome and, on success, closes the screen with RESULT_OK.
 */
package com.valnovik.device.ui.station.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.valnovik.device.R;
import com.valnovik.device.ui.station.bean.AddDeviceBean;
import com.valnovik.device.ui.station.contract.AddDeviceContract;
import com.valnovik.device.ui.station.model.AddDeviceModel;
import com.valnovik.device.ui.station.presenter.AddDevicePresenter;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.commonutils.DialogPermissionUtil;
import kstar.mycommon.commonutils.ImageLoaderUtils;
import kstar.mycommon.commonutils.JsonUtils;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class AddDeviceActivity extends BaseActivity<AddDevicePresenter, AddDeviceModel> implements AddDeviceContract.AddDeviceView {

    @Bind(R.id.ib_add_device_back)
    ImageButton ibAddDeviceBack;
    @Bind(R.id.bt_add_device_ok)
    Button btAddDeviceOk;
    @Bind(R.id.ib_add_device_scan)
    ImageButton ibAddDeviceScan;
    @Bind(R.id.et_add_device_num)
    EditText etAddDeviceNum;
    @Bind(R.id.et_add_device_name)
    EditText etAddDeviceName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; the addDevice call below goes through this
        // presenter, so the pairing has to be in place first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        //给IMageButton设置圆形图片
        ImageLoaderUtils.displayRound(this, ibAddDeviceScan, R.mipmap.icon_add_scan);
    }

    @OnClick({R.id.ib_add_device_back, R.id.bt_add_device_ok, R.id.ib_add_device_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add_device_back:
                finish();
                break;
            case R.id.bt_add_device_ok:
                //设备编号须为21位，名称不能为空
                String numstr = etAddDeviceNum.getText().toString().trim();
                String namestr = etAddDeviceName.getText().toString().trim();
                // Checks the trimmed number and name, as getRequestParams sends them.
                if (TextUtils.isEmpty(numstr) || TextUtils.isEmpty(namestr)||numstr.length()!=21) {
                    showShortToast(R.string.act_add_device_null);
                } else
                    mPresenter.addDevice();
                break;
            case R.id.ib_add_device_scan:
                //扫描二维码
                int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    //没有摄像头权限，申请摄像头权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11112);
                } else {
                    //已有权限，执行扫描操作
                    startCapture();
                }
                break;
        }
    }

    //启动摄像头扫描二维码
    void startCapture() {
        Intent intent = new Intent(AddDeviceActivity.this, MyCaptureActivity.class);
        // 11111 is the code onActivityResult checks to recognise the scanner's result.
        startActivityForResult(intent, 11111);
    }

    //权限申请返回处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 11112) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before the only requested permission is read. A denial shows an explanatory dialog
            // instead of scanning.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCapture();
            } else {
                DialogPermissionUtil.PermissionDialog(this, getResources().getString(R.string.act_add_device_permission));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //扫描二维码结果处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == 11111) {
            // When the scanner returns no Intent or no extras, nothing happens and the number
            // field keeps its text.
            if (null == data) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // Only a RESULT_SUCCESS type copies the scanned string into the number field, and an
            // empty string leaves the field as it was. Any other type shows the QR-code error
            // toast.
            if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                String result = bundle.getString(CodeUtils.RESULT_STRING);
                LogUtils.logd("二维码信息:" + result);
                if (!TextUtils.isEmpty(result)) {
                    etAddDeviceNum.setText(result);
                }
            } else {
                showShortToast(R.string.act_add_device_qrcode_error);
            }
        }
    }

    @Override
    public RequestBody getRequestParams() {
        //添加用户登录信息和要绑定设备的id
        AddDeviceParamBean addDeviceParamBean = new AddDeviceParamBean();
        addDeviceParamBean.setId(etAddDeviceNum.getText().toString().trim());
        addDeviceParamBean.setCollectName(etAddDeviceName.getText().toString().trim());
        // The power id is read from shared preferences under the key com.valnovik.login.powerid;
        // this screen never writes it.
        addDeviceParamBean.setPowerId(SPUtils.getSharedIntData(this, "com.valnovik.login.powerid"));
        // The request carries one form field, kstarCollect, whose value is the JSON text JsonUtils
        // makes from the bean's id, collectName and powerId.
        return new FormBody.Builder()
                .add("kstarCollect", JsonUtils.toJson(addDeviceParamBean))
                .build();
    }

    //返回添加设备结果
    @Override
    public void showAddDeviceInfo(AddDeviceBean addDeviceBean) {
        //添加结果呈现给用户
        LogUtils.logd(addDeviceBean.toString());
        // setResult(RESULT_OK) comes before finish so that the screen that started this one for a
        // result sees success. On failure this screen stays open with the input intact.
        if (addDeviceBean.getMeta().isSuccess()) {
            setResult(RESULT_OK);
            showShortToast(R.string.act_add_device_success);
            finish();
        } else {
            showShortToast(R.string.act_add_device_fail);
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // msg is ignored; every error shows the generic add-failed toast.
        showShortToast(R.string.act_add_device_fail);
    }

    /**
     * Used only by getRequestParams, which fills it and serializes it into the kstarCollect field.
     */
    class AddDeviceParamBean {
        private String id;
        private String collectName;
        private int powerId;

        public AddDeviceParamBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        public int getPowerId() {
            return powerId;
        }

        public void setPowerId(int powerId) {
            this.powerId = powerId;
        }
    }
}
