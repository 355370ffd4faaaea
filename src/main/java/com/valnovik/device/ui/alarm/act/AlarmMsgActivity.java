/*
 * Shows the alarm messages for the logged-in power id in a three-tab list. initView builds the
 * tabs, registers the activity as tab listener and asks the presenter to load. The presenter reads
 * getRequestParams, which sends the stored power id and the selected tab index as the form field
 * "type". The result returns through showAlarmMsg, which drops "通讯连接" entries and hands the rest
 * to the adapter. selectedTab is the state shared between tab selection and request building, so
 * it has to be updated before each loadAlarmMsg call.
 */
package com.valnovik.device.ui.alarm.act;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valnovik.device.R;
import com.valnovik.device.ui.alarm.adapter.AlarmMsgAdapter;
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.alarm.contract.AlarmMsgContract;
import com.valnovik.device.ui.alarm.model.AlarmModel;
import com.valnovik.device.ui.alarm.presenter.AlarmMsgPresenter;
import com.valnovik.device.ui.home.bean.TabEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 警报信息界面展示
 *
 */
public class AlarmMsgActivity extends BaseActivity<AlarmMsgPresenter, AlarmModel>
        implements OnTabSelectListener, AlarmMsgContract.AlarmMsgView {

    @Bind(R.id.rl_observal_actionbar)
    RelativeLayout rlObservalActionbar;
    @Bind(R.id.recy_alarm_msg)
    IRecyclerView recyAlarmMsg;
    @Bind(R.id.tab_alarm_msg)
    CommonTabLayout tabAlarmMsg;
    @Bind(R.id.ib_alarm_back)
    ImageButton ibAlarmBack;

    private AlarmMsgAdapter adapter;
    /**
     * The position of a title in this array is the tab index that is later sent as "type": 0, 1 or
     * 2.
     */
    private int[] tabTitles = new int[]{R.string.act_alarm_tab_text_1,
                                        R.string.act_alarm_tab_text_2,
                                        R.string.act_alarm_tab_text_3};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Starts at 0 to match the first tab, which is the one shown when the screen opens.
     */
    private int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarmmsg;
    }

    @Override
    public void initPresenter() {
        // 初始化一次view和model
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        // 初始化Tabs
        initTabs();
        // 注册Tab切换监听
        tabAlarmMsg.setOnTabSelectListener(this);
        // 加载警报信息
        mPresenter.loadAlarmMsg();
    }

    /**
     * Resolves each title id through the app resources, in array order, before passing the
     * finished list to the tab layout. tabEntities is only appended to, so calling this twice
     * would duplicate the tabs.
     */
    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(BaseApplication.getAppResources().getString(tabTitles[i])));
        }
        tabAlarmMsg.setTabData(tabEntities);
    }

    @OnClick({ R.id.ib_alarm_back })
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTabSelect(int position) {
        // Stored before loading because getRequestParams reads it. Picking the third tab gives
        // position 2, so the request carries type "2".
        selectedTab = position;
        // adapter stays null until the first successful load. Clearing first means rows from the
        // previous tab disappear even if the new request fails or returns nothing.
        if (adapter != null) {
            adapter.clearItems();
        }
        // 加载警报信息
        mPresenter.loadAlarmMsg();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public RequestBody getRequestParams() {
        // Both ints are turned into strings by concatenation. With powerId 7 on the second tab,
        // the form is powerId=7 and type=1.
        return new FormBody.Builder().add("powerId",
                                          SPUtils.getSharedIntData(this, "com.valnovik.login.powerid") + "")
                                     .add("type", selectedTab + "")
                                     .build();
    }

    @Override
    public void showAlarmMsg(AlarmMsgBean bean) {
        LogUtils.logd(bean.toString());
        // 获取请求结果
        boolean isSuccess = bean.getMeta()
                                .isSuccess();
        // 判断请求结果
        List<AlarmMsgBean.DataBean> dataList = bean.getData();
        // A failed meta flag, a null list and an empty list all get the same toast and leave the
        // list untouched.
        if (!isSuccess || CollectionUtils.isNullOrEmpty(dataList)) { // 加载失败
            showShortToast(R.string.act_alarm_toast_no_data);
            return;
        }
        // 移除"通讯连接"警报信息
        Iterator<AlarmMsgBean.DataBean> it = dataList.iterator();
        while (it.hasNext()) {
            AlarmMsgBean.DataBean item = it.next();
            if ("通讯连接".equals(item.getAttribName())) {
                it.remove();
            }
        }
        // 加载警报列表
        // 更新警报列表
        updateAdapter(dataList);
    }

    private void updateAdapter(List<AlarmMsgBean.DataBean> dataList) {
        // On the first call the adapter keeps this very list as its backing data. Later calls
        // clear that backing list and refill it.
        if (adapter == null) {
            adapter = new AlarmMsgAdapter(dataList, this);
            recyAlarmMsg.setAdapter(adapter);
            recyAlarmMsg.setLayoutManager(new LinearLayoutManager(this));
        } else {
            // 清空列表
            adapter.clearItems();
            // 添加新数据
            adapter.addItems(dataList);
            // 滑到顶部
            recyAlarmMsg.scrollToPosition(0);
        }
    }

    /**
     * Called by the subscriber around each request, but the screen shows no loading indicator.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Receives the failure text passed on by the subscriber's onFailure.
        showShortToast(msg);
    }
}
