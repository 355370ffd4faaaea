/*
 * Edits a power entry's name, capacity, electricity price and location. initView reads a
 * ResetParamsBean from an intent extra and fills the form. Confirm runs isInputValid and then
 * mPresenter.resetPower(); getRequestParams writes the edited fields back into that bean and sends
 * it as JSON under pmsPower. On success showResetPower broadcasts a fixed action and closes the
 * screen. For location, a tap sends uiHandler message 1, loadAreaData fills three parallel picker
 * lists from province.json and sends message 2, and parseAreas sends message 3 on error.
 * showLocationPicker displays the lists.
 */
package com.valnovik.device.ui.station.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.valnovik.device.R;
import com.valnovik.device.ui.login.bean.AreaPickerBean;
import com.valnovik.device.ui.station.bean.ResetParamsBean;
import com.valnovik.device.ui.station.bean.ResetPowerBean;
import com.valnovik.device.ui.station.contract.ResetPowerContract;
import com.valnovik.device.ui.station.model.ResetPowerModel;
import com.valnovik.device.ui.station.presenter.ResetPowerPresenter;
import com.valnovik.device.util.AssetTextReader;
import com.valnovik.device.util.EditTextUtils;

import java.util.ArrayList;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.JsonUtils;
import kstar.mycommon.commonutils.LogUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class ResetPowerActivity extends BaseActivity<ResetPowerPresenter, ResetPowerModel>
        implements ResetPowerContract.ResetPowerView {
    Thread areaLoadThread;
    /**
     * Picker data built by loadAreaData. provinceList is replaced whole, while cityList and
     * areaList get one appended entry per province, in provinceList's order.
     */
    ArrayList<AreaPickerBean> provinceList = new ArrayList<>();
    ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    @Bind(R.id.ib_reset_back)
    ImageButton ibResetBack;
    @Bind(R.id.bt_reset_power_ok)
    Button btResetPowerOk;
    /**
     * ResetPowerHandler is given this activity; messages 1, 2 and 3 from this class all go to it.
     */
    private Handler uiHandler = new ResetPowerHandler(this);
    @Bind(R.id.et_reset_power_name)
    EditText etResetPowerName;
    @Bind(R.id.et_reset_power_cap)
    EditText etResetPowerCap;
    @Bind(R.id.et_reset_power_price)
    EditText etResetPowerPrice;
    @Bind(R.id.et_reset_power_loca)
    TextView etResetPowerLoca;
    /**
     * The bean from the intent. getRequestParams updates it in place, so any fields the form does
     * not show are sent back unchanged.
     */
    private ResetParamsBean params;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resetpower;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        //接收传来的默认值并设置进去
        params = (ResetParamsBean) getIntent().getSerializableExtra("stationdatafragment.resetpower.params");
        // Without the extra the form starts empty and params stays null.
        if (params != null) {
            fillForm(params);
        }
    }

    private void fillForm(ResetParamsBean params) {
        etResetPowerName.setText(params.getPowerName() + "");
        // Moves the cursor to the end of the prefilled name.
        etResetPowerName.setSelection(params.getPowerName().length());
        etResetPowerCap.setText(params.getPowerCap() + "");
        // Concatenation turns the stored number into text; for example, a price of 0.85 shows as
        // "0.85" and 1 shows as "1.0".
        etResetPowerPrice.setText(params.getElecPrice() + "");
        etResetPowerLoca.setText(params.getPowerLoc());
    }

    @OnClick({R.id.ib_reset_back, R.id.bt_reset_power_ok, R.id.et_reset_power_loca})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_reset_back:
                finish();
                break;
            case R.id.bt_reset_power_ok:
                //提交修改
                if (isInputValid())
                    mPresenter.resetPower();
                else
                    showShortToast(R.string.act_login_input_error);
                break;
            case R.id.et_reset_power_loca:
                //选择位置
                uiHandler.sendEmptyMessage(1);
                break;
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
        // msg is ignored; every error shows the same fixed failure text.
        showShortToast("修改失败");
    }

    /**
     * Name and capacity are checked untrimmed, while price and location are trimmed first, so a
     * name made only of spaces passes. The price must be a number, such as "0.85" or ".5".
     */
    private boolean isInputValid() {
        return !TextUtils.isEmpty(etResetPowerName.getText().toString()) &&
                !TextUtils.isEmpty(etResetPowerCap.getText().toString()) &&
                etResetPowerPrice.getText().toString().trim().matches(EditTextUtils.PRICE) &&
                !TextUtils.isEmpty(etResetPowerLoca.getText().toString().trim());
    }

    @Override
    public RequestBody getRequestParams() {
        // The name is stored untrimmed, matching the untrimmed check in isInputValid. Capacity,
        // price and location are trimmed.
        params.setPowerName(etResetPowerName.getText().toString());
        params.setPowerCap(etResetPowerCap.getText().toString().trim());
        // The price text parses as a double, e.g. "0.85" gives 0.85; isInputValid lets no other
        // text through.
        params.setElecPrice(Double.parseDouble(etResetPowerPrice.getText().toString().trim()));
        params.setPowerLoc(etResetPowerLoca.getText().toString().trim());
        String json = JsonUtils.toJson(params);
        LogUtils.logd(json);
        return new FormBody.Builder()
                .add("pmsPower", json)
                .build();
    }

    @Override
    public void showResetPower(ResetPowerBean resetPowerBean) {
        LogUtils.logd(resetPowerBean.toString());
        // On failure the screen stays open with the edited values still in the form.
        if (resetPowerBean.getMeta().isSuccess()) {
            //修改结果呈现给用户
            showShortToast(R.string.act_reset_power_success);
            //广播修改成功
            Intent intent = new Intent("com.valnovik.device.ui.station.activity.resetPoweractivity");
            sendBroadcast(intent);
            finish();
        } else
            showShortToast(R.string.act_reset_power_failed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //地区选择器
    final void showLocationPicker() {
        //地址选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(ResetPowerActivity.this, new ResetPowerAreaListener(ResetPowerActivity.this))
                .setTitleText(BaseApplication.getAppContext().getString(R.string.act_reset_power_location_choose))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubCalSize(Gravity.CENTER)
                .setTitleSize(Gravity.CENTER)
                .setContentTextSize(18)
                .build();
        // The three lists are indexed together: cityList.get(i) holds the city names of
        // provinceList.get(i), and areaList.get(i).get(j) holds the area names of that province's
        // city j. If loadAreaData has not run yet, all three are empty.
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    //加载地址数据
    final void loadAreaData() {
        //读取地址数据
        AssetTextReader assetTextReader = new AssetTextReader();
        // The whole province.json text is parsed at once. If parsing fails, parseAreas returns
        // whatever it had read, possibly nothing, and the loops below build correspondingly fewer
        // entries.
        String json = assetTextReader.readAsset(ResetPowerActivity.this, "province.json");
        //解析province数据
        provinceList = parseAreas(json);
        //解析city、area数据
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityNameList = new ArrayList<>();
            ArrayList<ArrayList<String>> area = new ArrayList<>();
            // Take a province with city A (areas x and y) and city B (no areas): this loop yields
            // the city names [A, B] and the areas [[x, y], [""]].
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                cityNameList.add(provinceList.get(i).getCityList().get(j).getName());
                ArrayList<String> areaName = new ArrayList<>();
                if (provinceList.get(i).getCityList().get(j).getArea() != null && provinceList.get(i).getCityList().get(j).getArea().size() != 0) {
                    for (int k = 0; k < provinceList.get(i).getCityList().get(j).getArea().size(); k++) {
                        areaName.add(provinceList.get(i).getCityList().get(j).getArea().get(k));
                    }
                } else {
                    // A city without areas gets a single empty name, so every city keeps at least
                    // one area entry and the inner lists line up with the city names.
                    areaName.add("");
                }
                area.add(areaName);
            }
            cityList.add(cityNameList);
            areaList.add(area);
        }
        //通知
        uiHandler.sendEmptyMessage(2);
    }

    public ArrayList<AreaPickerBean> parseAreas(String areaText) {
        //数据列表
        ArrayList<AreaPickerBean> areas = new ArrayList<>();
        try {
            //把地址数据转换为JSON Arry
            JSONArray data = new JSONArray(areaText);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and the
                // exception that follows ends the loop. The catch keeps the entries already added.
                AreaPickerBean entity = gson.fromJson(data.optJSONObject(i).toString(), AreaPickerBean.class);
                areas.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Message 3 reports the failure to uiHandler, and the partial list is still returned.
            // For example, a bad third element gives two entries, and text that is not a JSON
            // array gives none.
            uiHandler.sendEmptyMessage(3);
        }
        return areas;
    }
}
