/*
 * Collects power-station details for registration and submits them with the account fields held by
 * RegisterActivity. initView reads the register type and hides the rows that type does not use. A
 * tap on the push button validates the input, disables the button and calls the presenter's
 * doRegister, and showRegisterInfo or showErrorTip re-enable the button when a result arrives.
 * getRequestParams packs the account and form fields into one JSON form field. A tap on the area
 * row sends message 1 to PowerHandler, which loads province.json on a worker thread into three
 * index-linked lists and then shows a picker whose choice fills the address field.
 */
package com.valnovik.device.ui.login.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valnovik.device.R;
import com.valnovik.device.ui.login.activity.RegisterActivity;
import com.valnovik.device.ui.login.bean.AreaPickerBean;
import com.valnovik.device.ui.login.bean.RegisterBean;
import com.valnovik.device.ui.login.contract.RegisterContract;
import com.valnovik.device.ui.login.presenter.RegisterPresenter;
import com.valnovik.device.ui.login.model.RegisterModel;
import com.valnovik.device.util.AssetTextReader;
import com.valnovik.device.util.EditTextUtils;

import java.util.ArrayList;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.commonutils.JsonUtils;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class RegPowerFragment extends BaseFragment<RegisterPresenter, RegisterModel> implements RegisterContract.RegisterView {

    @Bind(R.id.et_reg_power_name)
    EditText etRegPowerName;
    @Bind(R.id.et_reg_power_cap)
    EditText etRegPowerCap;
    @Bind(R.id.et_reg_power_id)
    EditText etRegPowerId;
    @Bind(R.id.et_reg_power_longti)
    EditText etRegPowerLongti;
    @Bind(R.id.et_reg_power_price)
    EditText etRegPowerPrice;
    @Bind(R.id.et_reg_power_laiti)
    EditText etRegPowerLaiti;
    @Bind(R.id.et_reg_power_biscode)
    EditText etRegPowerBisCode;
    @Bind(R.id.et_reg_power_address)
    TextView etRegPowerAddress;
    @Bind(R.id.bt_reg_power_push)
    Button btRegPowerPush;
    @Bind(R.id.ll_reg_power_long)
    LinearLayout llRegPowerLong;
    @Bind(R.id.ll_reg_power_lati)
    LinearLayout llRegPowerLati;
    @Bind(R.id.ll_reg_power_bsicode)
    LinearLayout llRegPowerBsicode;
    @Bind(R.id.ll_reg_power_collectid)
    LinearLayout llRegPowerCollectid;
    @Bind(R.id.view_reg_power_line)
    View viewRegPowerLline;
    @Bind(R.id.view_reg_power_line0)
    View viewRegPowerLine0;
    @Bind(R.id.view_reg_power_line4)
    View viewRegPowerLine4;
    @Bind(R.id.rl_reg_power_area_picker)
    RelativeLayout rlRegPowerArePicker;
    /**
     * Read once in initView. 11113 selects the collect-ID form and any other value selects the
     * coordinate and dealer-code form; validators, listeners and the request builder all branch on
     * it.
     */
    int registerType;
    private RegisterActivity registerActivity;
    /**
     * Parallel lists indexed like the picker columns: provinces[i], cityNames[i][j] and
     * areaNames[i][j][k] describe the same province, city and area.
     */
    ArrayList<AreaPickerBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Set by PowerHandler when loading starts and never reset, so it marks that the area lists
     * have been or are being filled.
     */
    Thread areaLoadThread;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_reg_power;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the key is absent, which falls into the non-11113 branch below.
        registerType = getActivity().getIntent().getExtras().getInt("loginactivity.for.register.key", 0);
        registerActivity = (RegisterActivity) getActivity();
        if (registerType == 11113) {    //注册个人 不需要输入经纬度 业务员代码 只需输入采集ID;
            llRegPowerLong.setVisibility(View.GONE);
            llRegPowerLati.setVisibility(View.GONE);
            llRegPowerBsicode.setVisibility(View.GONE);
            viewRegPowerLline.setVisibility(View.GONE);
            viewRegPowerLine0.setVisibility(View.GONE);
            viewRegPowerLine4.setVisibility(View.GONE);
        } else {     //经销商注册 跳过采集ID的输入;
            llRegPowerCollectid.setVisibility(View.GONE);
            viewRegPowerLine4.setVisibility(View.GONE);
        }
        // The watcher rejects a wrong two-character prefix while the user types, and the focus
        // listener rechecks the full ID when focus moves to longitude.
        etRegPowerId.addTextChangedListener(new CollectIdTextWatcher(this));
        etRegPowerLongti.setOnFocusChangeListener(new CollectIdFocusListener(this));
    }

    @OnClick({R.id.bt_reg_power_push, R.id.rl_reg_power_area_picker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_reg_power_area_picker:
                handler.sendEmptyMessage(1);
                break;
            case R.id.bt_reg_power_push:
                btRegPowerPush.setClickable(false);     //防止重复点击;
                if (registerType == 11113) {
                    if (validateInput()) {
                        // The button stays disabled until showRegisterInfo or showErrorTip
                        // re-enables it, and every rejected path below re-enables it at once.
                        mPresenter.doRegister();
                    } else {
                        showShortToast(R.string.act_login_input_error);
                        btRegPowerPush.setClickable(true);
                    }
                } else {
                    if (validateInput()) {
                        // Coordinates also need a decimal point here, e.g. "120.5" passes and
                        // "120" fails, while validateInput only checked them for emptiness.
                        if (isValidCoordinate(etRegPowerLongti.getText().toString().trim()) && isValidCoordinate(etRegPowerLaiti.getText().toString().trim())) {
                            mPresenter.doRegister();
                        } else {
                            showShortToast("经纬度格式不正确");
                            btRegPowerPush.setClickable(true);
                        }
                    } else {
                        showShortToast(R.string.act_login_input_error);
                        btRegPowerPush.setClickable(true);
                    }
                }
                break;
        }
    }

    /**
     * Builds a new picker on every call and hands it the three lists, which loadAreaData must
     * already have filled or the columns open empty.
     */
    final void showAreaPicker() {
        com.bigkoo.pickerview.OptionsPickerView pvOptions = new com.bigkoo.pickerview.OptionsPickerView.Builder(getActivity(), new AreaPickedListener(this))
                .setTitleText("地址选择")
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setSubCalSize(17)
                .setTitleSize(17)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(provinces, cityNames, areaNames);
        pvOptions.show();
    }

    /**
     * Runs on the thread started by PowerHandler. The lists are appended to, not cleared, and
     * PowerHandler starts this only while areaLoadThread is null.
     */
    final void loadAreaData() {
        ArrayList<AreaPickerBean> areaPickerBeans = parseAreaJson(new AssetTextReader().readAsset(getActivity(), "province.json"));
        provinces = areaPickerBeans;
        for (int i = 0; i < areaPickerBeans.size(); i++) {     //遍历省;
            ArrayList<String> cityNameList = new ArrayList<>();     //当前省的城市
            ArrayList<ArrayList<String>> areaNameAllList = new ArrayList<>();      //当前省的所有地区;

            for (int j = 0; j < areaPickerBeans.get(i).getCityList().size(); j++) {     //遍历城市;
                String cityName = areaPickerBeans.get(i).getCityList().get(j).getName();
                cityNameList.add(cityName);

                ArrayList<String> areas = new ArrayList<>();
                // A city with a null or empty area list gets a single "" entry so every city has a
                // third-column entry, and AreaPickedListener can always index option3. For
                // example, areas [A, B] stay [A, B] and no areas becomes [""].
                if (areaPickerBeans.get(i).getCityList().get(j).getArea() == null || areaPickerBeans.get(i).getCityList().get(j).getArea().size() == 0) {
                    areas.add("");
                } else {
                    for (int k = 0; k < areaPickerBeans.get(i).getCityList().get(j).getArea().size(); k++) {
                        String area = areaPickerBeans.get(i).getCityList().get(j).getArea().get(k);
                        areas.add(area);
                    }
                }
                areaNameAllList.add(areas);
            }
            cityNames.add(cityNameList);
            areaNames.add(areaNameAllList);
        }
        // Message 2 shows the picker on the handler's thread. It is sent even when parsing failed,
        // after message 3, so the picker then opens on whatever was parsed.
        handler.sendEmptyMessage(2);
    }

    boolean isValidCoordinate(String inputStr) {
        // The whole string must be an optional minus sign followed by a number containing a
        // decimal point: "-33.9", "12." and ".5" match, while "12" and "1e3" do not.
        if (inputStr.matches("-?(\\d+\\.\\d*|\\.\\d+)")) {      // a number with a decimal point
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads every field up front and fails on any missing required value, and the price must match
     * EditTextUtils.PRICE in both forms. For 11113 the collect ID must be exactly 21 characters,
     * and its "11" prefix is left to the field listeners. The other form needs coordinates and a
     * dealer code instead.
     */
    boolean validateInput() {
        boolean resultVal = true;
        String powerName = etRegPowerName.getText().toString().trim();
        String powerCap = etRegPowerCap.getText().toString().trim();
        String collectId = etRegPowerId.getText().toString().trim();
        String longitude = etRegPowerLongti.getText().toString().trim();
        String latitude = etRegPowerLaiti.getText().toString().trim();
        String address = etRegPowerAddress.getText().toString().trim();
        String dealerCode = etRegPowerBisCode.getText().toString().trim();
        String price = etRegPowerPrice.getText().toString().trim();
        if (registerType == 11113) {     //个人注册
            if (TextUtils.isEmpty(powerName) || TextUtils.isEmpty(powerCap) || TextUtils.isEmpty(collectId) || TextUtils.isEmpty(address) || collectId.length() != 21 || !price.matches(EditTextUtils.PRICE)) {
                resultVal = false;
            }
        } else {
            if (TextUtils.isEmpty(powerName) || TextUtils.isEmpty(powerCap) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(address) || TextUtils.isEmpty(dealerCode) || !price.matches(EditTextUtils.PRICE)) {
                resultVal = false;
            }
        }
        return resultVal;
    }

    @Override
    public void showRegisterInfo(RegisterBean registerBean) {
        LogUtils.logd(registerBean.toString());
        btRegPowerPush.setClickable(true);
        if (registerBean.getMeta().isSuccess()) {      //注册成功
            // On success the account name is stored under the username key, and then the activity
            // finishes.
            SPUtils.setSharedStringData(registerActivity, "com.valnovik.reigister.username", registerActivity.account);
            SPUtils.setSharedStringData(registerActivity, "com.valnovik.reigister.psw", "");      // the password is not kept on the device
            showShortToast(R.string.act_reighster_success);
            registerActivity.finish();
        } else {
            // A failure shows the server message and data joined by a colon, e.g. "error:detail".
            showShortToast(registerBean.getMeta().getMessage() + ":" + registerBean.getData());        //轻提示错误的信息
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(R.string.act_reg_bsicode_error);
        btRegPowerPush.setClickable(true);
    }

    @Override
    public RequestBody getRequestParams() {
        RigisterParam param = new RigisterParam();
        param.setUserName(registerActivity.name);        //用户名称
        param.setUserCode(registerActivity.account);        //用户名
        param.setUserPwd(registerActivity.password);      //用户密码
        param.setUserEmail(registerActivity.email);      //用户邮箱
        param.setUserPhone(registerActivity.phone);      //用户电话
        param.setPowerName(etRegPowerName.getText().toString().trim());      //电站名称
        param.setPowerCap(etRegPowerCap.getText().toString().trim());       //电站容量
        param.setPowerDes(etRegPowerAddress.getText().toString().trim());      //电站地址
        // Float.valueOf throws NumberFormatException on text it cannot parse, so this relies on
        // validateInput having accepted the price.
        param.setElecPrice(Float.valueOf(etRegPowerPrice.getText().toString().trim()));

        // 11113 sends isAdmin 0 with zero coordinates, the collect ID and an empty dealer code.
        // The other form sends isAdmin 1, the parsed coordinates and an empty collect ID.
        if (registerType == 11113) {
            param.setIsAdmin(0);
            param.setLongitude(0f);      //经度
            param.setLatitude(0f);        //纬度
            param.setCollectId(etRegPowerId.getText().toString().trim());      //采集ID
            param.setDealerCode("");       //业务员代码
        } else {
            param.setIsAdmin(1);
            // Double.valueOf reads the decimal text that isValidCoordinate allowed, e.g. "-33.9"
            // becomes -33.9.
            param.setLongitude(Double.valueOf(etRegPowerLongti.getText().toString().trim()));      //经度
            param.setLatitude(Double.valueOf(etRegPowerLaiti.getText().toString().trim()));        //纬度
            param.setCollectId("");      //采集ID
            param.setDealerCode(etRegPowerBisCode.getText().toString().trim());       //业务员代码
        }
        String paramJson = JsonUtils.toJson(param);
        // The whole payload travels as a single form field, userRegister, whose value is the JSON
        // text.
        return new FormBody.Builder().add("userRegister", paramJson).build();
    }

    /**
     * Payload holder that JsonUtils.toJson serializes in getRequestParams; it has only fields,
     * getters and setters.
     */
    class RigisterParam {
        private String userName;
        private String userCode;
        private String userPwd;
        private String userEmail;
        private String userPhone;
        private String powerName;
        private String powerCap;
        private String powerDes;

        private String collectId;
        private int isAdmin;
        private String dealerCode;
        private double longitude;
        private double latitude;
        private float elecPrice;

        public float getElecPrice() {
            return elecPrice;
        }

        public void setElecPrice(float elecPrice) {
            this.elecPrice = elecPrice;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public String getPowerCap() {
            return powerCap;
        }

        public void setPowerCap(String powerCap) {
            this.powerCap = powerCap;
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getPowerDes() {
            return powerDes;
        }

        public void setPowerDes(String powerDes) {
            this.powerDes = powerDes;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }
    }

    /**
     * Parses the top-level JSON array one element at a time, turning each element into an
     * AreaPickerBean with Gson. Any exception, such as malformed text or an element that is not an
     * object, sends message 3 and returns the beans parsed before it; e.g. a failure at index 5
     * returns five beans.
     */
    public ArrayList<AreaPickerBean> parseAreaJson(String fileVal) {
        ArrayList<AreaPickerBean> areaPickerBeanList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(fileVal);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AreaPickerBean areaPickerBean = gson.fromJson(data.optJSONObject(i).toString(), AreaPickerBean.class);
                areaPickerBeanList.add(areaPickerBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(3);
        }
        return areaPickerBeanList;
    }

    /**
     * Created with the fragment, so PowerHandler binds to the looper of the constructing thread,
     * and messages 1 to 3 are handled there.
     */
    private Handler handler = new PowerHandler(this);
}
