/*
 * Shows one device's readings for one day: a date label with back and forward buttons, a seek bar
 * that steps through the time points in the reply, and a list of the readings at the chosen point.
 * initView reads the device id from the activity's intent and calls shiftDate(0). Each shiftDate
 * moves the calendar, sets queryDate, clears old data and calls initAdapter, which asks the
 * presenter to load. The presenter builds its request from getRequestParams and answers through
 * showDetail. showDetail parses the reply into dataMap and timeKeys and selects the last key, and
 * onProgressChanged fills the list for the key at the bar's position.
 */
package com.valnovik.device.ui.device.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.Gson;
import com.valnovik.device.R;
import com.valnovik.device.ui.device.bean.ChangeDetailBean;
import com.valnovik.device.ui.device.contract.ChangeDetailContract;
import com.valnovik.device.ui.device.model.ChangeDetailModel;
import com.valnovik.device.ui.device.presenter.ChangeDetailPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.JsonUtils;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.TimeUtil;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class ChangeDataFragment extends BaseFragment<ChangeDetailPresenter, ChangeDetailModel> implements
        SeekBar.OnSeekBarChangeListener, ChangeDetailContract.ChangeDetailView {
    @Bind(R.id.ib_detail_date_left)
    ImageButton ibDetailDateLeft;
    @Bind(R.id.tv_change_detail_date)
    TextView tvChangeDetailDate;
    @Bind(R.id.ib_detail_date_right)
    ImageButton ibDetailDateRight;
    @Bind(R.id.tv_change_detail_deviceid)
    TextView tvChangeDetailDeviceid;
    @Bind(R.id.tv_change_detail_timedeline)
    TextView tvChangeDetailTimedeline;
    @Bind(R.id.tv_change_detail_right_time)
    TextView tvChangeDetailRightTime;
    @Bind(R.id.sb_change_data_bar)
    SeekBar sbChangeDataBar;
    @Bind(R.id.tv_change_data_barshow)
    TextView tvChangeDataBarShow;
    @Bind(R.id.recy_change_data)
    IRecyclerView recyChangeData;
    /**
     * Date in yyyy-MM-dd form, written by shiftDate and sent as stime. It is empty only until
     * initView runs.
     */
    String queryDate = "";
    /**
     * Created in initView. shiftDate moves this one instance, so it must exist before any date
     * click arrives.
     */
    Calendar calendar;
    /**
     * Keys of dataMap in the map's iteration order. Seek bar position i shows timeKeys.get(i).
     */
    public List<String> timeKeys = new ArrayList<>();
    private CommonRecyclerAdapter<LineBean> lineAdapter;
    /**
     * Null until the first successful showDetail. It maps each time key to the readings stored at
     * that time.
     */
    Map<String, List<LineBean>> dataMap;
    /**
     * Read from the intent and possibly null. initAdapter sends no request when it is null or
     * empty.
     */
    String deviceId;


    /**
     * One reading: attribute id, name, value and save time. showDetail builds lists of these,
     * keyed by time, from the reply's data.
     */
    public class LineBean {

        private int attribId;
        private String attribName;
        private double attribValue;
        private String saveTime;

        @Override
        public String toString() {
            return "lineBean{" +
                    "attribId=" + attribId +
                    ", attribName='" + attribName + '\'' +
                    ", attribValue=" + attribValue +
                    ", saveTime='" + saveTime + '\'' +
                    '}';
        }

        public int getAttribId() {
            return attribId;
        }

        public void setAttribId(int attribId) {
            this.attribId = attribId;
        }

        public String getAttribName() {
            return attribName;
        }

        public void setAttribName(String attribName) {
            this.attribName = attribName;
        }

        public double getAttribValue() {
            return attribValue;
        }

        public void setAttribValue(double attribValue) {
            this.attribValue = attribValue;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_change_detail;
    }

    @Override
    protected void initView() {
        sbChangeDataBar.setOnSeekBarChangeListener(this);
        // Read before shiftDate(0), because initAdapter skips the load when the id is empty.
        deviceId = getActivity().getIntent().getStringExtra("DEVICE_LIST_DEVICE_ID_KEY");
        tvChangeDetailDeviceid.setText(deviceId);
        calendar = Calendar.getInstance();
        // An offset of 0 keeps today's date but still runs the same label, queryDate and load
        // steps as a date click.
        shiftDate(0);

    }

    /**
     * Runs on every date change. It installs a fresh adapter and, with a device id, requests the
     * detail for the current queryDate.
     */
    private void initAdapter() {
        // onProgressChanged fills whichever adapter is current when the reply comes back, so the
        // new rows land in this one.
        lineAdapter = new ChangeDataLineAdapter(this, getContext(), R.layout.item_change_data1, false);
        recyChangeData.setAdapter(lineAdapter);
        recyChangeData.setLayoutManager(new LinearLayoutManager(getContext()));
        if (!TextUtils.isEmpty(deviceId)) {
            // loadDetail reads getRequestParams, so queryDate must already hold the new date;
            // shiftDate sets it before calling here.
            mPresenter.loadDetail();
        }

    }

    @Override
    public void showLoading(String loadMsg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showDetail(ChangeDetailBean model) {
        LogUtils.logd(model.toString());
        if (model.getMeta().isSuccess()) {
            String dataJson = JsonUtils.toJson(model.getData());
            Gson gson = new Gson();

            dataMap = gson.fromJson(dataJson, new ChangeDataLineTypeToken(this).getType());
            timeKeys.clear();
            // timeKeys is rebuilt from scratch so its positions match this reply's keys only.
            for (Map.Entry<String, List<LineBean>> e : dataMap.entrySet()) {
                timeKeys.add(e.getKey());
            }
            if (!CollectionUtils.isNullOrEmpty(timeKeys)) {


                // Positions run from 0 to size minus one. With 5 keys, max is 4, and
                // setProgress(5) is clamped to 4, the last key.
                sbChangeDataBar.setMax(timeKeys.size() - 1);
                sbChangeDataBar.setProgress(timeKeys.size());
                // setProgress calls no listener when the bar already stood there (an earlier day
                // with as many keys), so the label, the last key's rows and its time are set here.
                onProgressChanged(sbChangeDataBar, sbChangeDataBar.getProgress(), false);
            }


        } else {
            // A reply without success shows a network error toast and leaves the list and the bar
            // as they are.
            showShortToast(R.string.app_net_error);
        }

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // p is the 1-based position read from the bar itself, not from the progress argument. At
        // progress 4 with 5 keys, p is 5 and the label reads 5/5.
        int p = sbChangeDataBar.getProgress() + 1;
        // With no keys, for example right after shiftDate cleared them, the labels and list are
        // left untouched.
        if (!CollectionUtils.isNullOrEmpty(timeKeys)) {

            if (lineAdapter != null) {
                lineAdapter.clear();
                // dataMap is set here, because timeKeys is only filled from it in showDetail and
                // both are cleared together.
                List<LineBean> lineBeen = dataMap.get(timeKeys.get(p - 1));
                if (lineBeen != null) {

                    lineAdapter.addAll(lineBeen);
                }
            }
            tvChangeDataBarShow.setText(p + "/" + timeKeys.size());
            String time = timeKeys.get(p - 1);
            // Keys must be at least 11 characters long. The right label shows everything from
            // index 11 on, so a key like yyyy-MM-dd HH:mm:ss would show HH:mm:ss.
            tvChangeDetailRightTime.setText(time.substring(11, time.length()));
            tvChangeDetailTimedeline.setText(time);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public RequestBody getRequestParams() {
        // Both values are read at request time, so the parameters follow the latest shiftDate.
        return new FormBody.Builder()
                .add("deviceId", deviceId)
                .add("stime", queryDate)
                .build();
    }

    @OnClick({R.id.ib_detail_date_left, R.id.ib_detail_date_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_detail_date_left:
                shiftDate(-1);
                break;
            case R.id.ib_detail_date_right:
                // Forward is refused while the label already shows today's date, so this button
                // does not step past today.
                String time = TimeUtil.getCurrentDate("yyyy-MM-dd");
                if (!tvChangeDetailDate.getText().toString().equals(time)) {

                    shiftDate(1);
                }

                break;
        }
    }

    /**
     * Moves the calendar by dayOffset days (negative goes back), updates the label and queryDate,
     * drops the earlier day's keys and rows, then reloads.
     */
    void shiftDate(int dayOffset) {
        // Calendar.add rolls over month and year ends. For example, the first of a month minus one
        // day gives the last day of the previous month.
        calendar.add(Calendar.DATE, dayOffset);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(calendar.getTime());
        tvChangeDetailDate.setText(format);
        queryDate = format;
        // The clear runs only when keys exist and dataMap is set, so the first call, with dataMap
        // still null, skips it.
        if (!CollectionUtils.isNullOrEmpty(timeKeys) && dataMap != null) {
            timeKeys.clear();
            dataMap.clear();
        }
        // The load goes last so the request carries the queryDate set above.
        initAdapter();
    }
}
