/*
 * Shows the device-list screen. It has a searchable, pull-to-refresh list of devices, pickers for
 * station and status, a sort by change time and a switch between list and grid layouts. Replies
 * arrive through DeviceListPresenter at showDeviceList and showDeviceTree, and the first
 * successful list reply starts the single station-tree request. getRequestParams reads the fields
 * powerId, errorLevel, deviceName and sortOrder each time the presenter loads. Changing one of
 * them and calling loadDeviceChanges therefore re-queries with the new values. The station and
 * status pickers share one PopupWindow, and its inner list swaps adapters between them.
 */
package com.valnovik.device.ui.list.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.valnovik.device.R;
import com.valnovik.device.ui.list.adapter.DeviceChangeAdapter;
import com.valnovik.device.ui.list.bean.DeviceStatusBean;
import com.valnovik.device.ui.list.bean.DeviceTreeBean;
import com.valnovik.device.ui.list.contract.DeviceListContract;
import com.valnovik.device.ui.list.model.DeviceListsModel;
import com.valnovik.device.ui.list.presenter.DeviceListPresenter;
import com.valnovik.device.ui.station.activity.AddDeviceActivity;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;

import java.util.ArrayList;
import java.util.List;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 设备列表界面
 */

public class DeviceListFragment extends BaseFragment<DeviceListPresenter,DeviceListsModel>
        implements OnRefreshListener,DeviceListContract.DeviceListView
{
    /**
     * Sent as errorLevel and starts at -1; the options built by initStatusList carry levels 0 to
     * 4.
     */
    int errorLevel = -1;
    /**
     * Empty strings are still added as form fields, so every list request carries all four keys.
     */
    String deviceName = "",sortOrder = "";
    /**
     * Read once in initView, once the fragment has its activity, so later changes to the stored id
     * do not reach it. getTreeRequestParams reads the stored id on every call instead.
     */
    String powerId = "";  //初始用户绑定电站

    PopupWindow powerPopup;
    /**
     * Replaced with a new list on every status click.
     */
    List<DeviceStatusBean> statusList;

    @Bind(R.id.et_devicelist_search) EditText etDevicelistSearch;       //搜索设备
    @Bind(R.id.tv_devicelist_add) TextView tvDevicelistAdd;             //添加设备;
    @Bind(R.id.tv_devicelist_powername) TextView tvDevicelistPowername; //选择电站
    @Bind(R.id.tv_devicelist_status) TextView tvDevicelistStatus;       //选择状态
    @Bind(R.id.tv_devicelist_addtime) TextView tvDevicelistAddtime;     //变更时间
    @Bind(R.id.ib_devicelist_change) ImageButton ibDevicelistChange;    //改变布局
    @Bind(R.id.recy_devicelist) IRecyclerView recyDevicelist;           //设备列表
    /**
     * Lives inside powerPopup. It is created in initPowerPopup and shared by the station and
     * status pickers.
     */
    private IRecyclerView powerListView;        //选择电站列表
    private DeviceChangeAdapter adapter;

    /**
     * Makes the tree request run only after the first successful list reply; later reloads skip
     * it.
     */
    private boolean firstLoad = true;

    /**
     * Cleared and handed to the adapter as its starting list in initRecyclerView.
     */
    private List<DeviceChangeBean.DataBean.ListBean> deviceList = new ArrayList<>();
    /**
     * Starts empty, so the station picker ignores clicks until showDeviceTree stores a successful
     * reply.
     */
    private List<DeviceTreeBean.DataBean> powerTreeList = new ArrayList<>();

    /**
     * Picks the direction of the next sort request. For example, the first click sends desc and
     * sets this to false, and the second click sends asc and sets it back to true.
     */
    private boolean addTimeDesc = true;
    private ChangeReceiver changeReceiver;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_device_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void initView() {
        super.initView();
        // The empty-string prefix turns the stored int into the text form that the request body
        // needs.
        powerId = "" + SPUtils.getSharedIntData(getActivity(),"com.valnovik.login.powerid");

        //隐藏添加设备按钮
        if(SPUtils.getSharedIntData(getActivity(),"com.valnovik.login.isadmin") == 1){
            // A stored flag of 1 hides the add button; any other value shows it.
            tvDevicelistAdd.setVisibility(View.GONE);
        }else {
            tvDevicelistAdd.setVisibility(View.VISIBLE);
        }
        initSearchView();
        initRecyclerView();
        // Tag 0 marks the list layout, matching the view type and icon set in initRecyclerView.
        // switchLayout unboxes this tag as an Integer, so it has to be set before the first click.
        ibDevicelistChange.setTag(0);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Requests only the device list; the tree request follows from showDeviceList.
        mPresenter.loadDeviceChanges();
    }

    @Override
    public void showDeviceList(DeviceChangeBean bean) {
        LogUtils.logd(bean.toString());
        // Lets the search box take focus again once a list reply arrives, whether it succeeded or
        // not.
        etDevicelistSearch.setFocusableInTouchMode(true);
        etDevicelistSearch.setFocusable(true);
        // A successful reply replaces all rows with the new list. A failed reply stops the refresh
        // and empties the list.
        if(bean.getMeta().isSuccess()){
            final List<DeviceChangeBean.DataBean.ListBean> moreDevices = bean.getData().getList();
            recyDevicelist.setRefreshing(false);
            adapter.replaceItems(moreDevices);

            //第一次加载成功，请求树形接口
            if(firstLoad){
                firstLoad = false;
                mPresenter.loadDeviceTree();
            }

        }else {
            recyDevicelist.setRefreshing(false);
            adapter.clearItems();
        }
    }

    @Override
    public void showDeviceTree(DeviceTreeBean bean) {
        LogUtils.logd(bean.toString());
        // An unsuccessful reply keeps the previously stored tree list.
        if(bean.getMeta().isSuccess()) {
            powerTreeList = bean.getData();

            /**
             * powerTree的每个节点为 popup列表项
             */
        }
    }

    /**
     * Loading and stop callbacks are empty; the error callback only stops the refresh header.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        recyDevicelist.setRefreshing(false);
    }

    @Override
    public RequestBody getRequestParams() {
        // Built anew on each load, so it reflects the current field values. At start it holds the
        // stored powerId, errorLevel "-1", and empty deviceName and order.
        return new FormBody.Builder()
                .add("powerId", powerId)
                .add("errorLevel", "" + errorLevel)    // 查询当前的参数设备
                .add("deviceName", deviceName)
                .add("order", sortOrder)
                .build();
    }

    @Override
    public RequestBody getTreeRequestParams() {
        // Sends only the station id; the status, name and sort values do not apply to the tree
        // request.
        return new FormBody.Builder()
                .add("powerId", ""+SPUtils.getSharedIntData(getActivity(),"com.valnovik.login.powerid"))
                .build();
    }

    @Override
    public void onRefresh() {
        // Shows the refresh indicator; showDeviceList or showErrorTip turns it off.
        recyDevicelist.setRefreshing(true);
        mPresenter.loadDeviceChanges();
    }

    /**
     * 初始化设备列表
     */
    private void initRecyclerView() {

        // Starts with a one-column list; switchLayout replaces this manager when the layout is
        // toggled.
        recyDevicelist.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceList.clear();
        recyDevicelist.setOnRefreshListener(this);

        // View type 0 together with the grid icon means the list is shown and a tap switches to
        // the grid.
        adapter = new DeviceChangeAdapter(deviceList,getActivity());
        adapter.setViewType(0);
        ibDevicelistChange.setImageResource(R.mipmap.icon_device_change_grid);
        recyDevicelist.setIAdapter(adapter);

        recyDevicelist.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.homecolor2))
                .sizeResId(R.dimen.divider2)
                .build());

        adapter.setOnItemClickListener(new DeviceItemClickHandler(this));

    }
    private void initSearchView() {
        etDevicelistSearch.setOnTouchListener(new SearchTouchListener(this));
    }

    @OnClick({R.id.tv_devicelist_add, R.id.iv_devicelist_powername, R.id.tv_devicelist_powername,
            R.id.iv_devicelist_status, R.id.tv_devicelist_status, R.id.tv_devicelist_addtime, R.id.ib_devicelist_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_devicelist_add: //添加设备
                // This request code must match the one checked in onActivityResult, which reloads
                // the list after a device is added.
                startActivityForResult(AddDeviceActivity.class,11115);
                break;
            case R.id.iv_devicelist_powername:
            case R.id.tv_devicelist_powername://选择电站
                // Without tree data, the click does nothing.
                if(!CollectionUtils.isNullOrEmpty(powerTreeList))
                    showPowerPopup(powerTreeList);
                break;
            case R.id.iv_devicelist_status:
            case R.id.tv_devicelist_status://选择设备状态
                // Builds a new five-item list on every click before showing it.
                initStatusList();
                if(!CollectionUtils.isNullOrEmpty(statusList))
                    showStatusPopup(statusList);
                break;
            case R.id.tv_devicelist_addtime://变更时间排序
                if(addTimeDesc){
                    addTimeDesc = false;
                    sortOrder = "desc";
                    mPresenter.loadDeviceChanges();
                }else {
                    addTimeDesc = true;
                    sortOrder = "asc";
                    mPresenter.loadDeviceChanges();
                }
                break;
            case R.id.ib_devicelist_change: // 切换布局
                // The tag holds the current layout, 0 for list or 1 for grid, and is unboxed from
                // the Integer set in initView.
                switchLayout((int) view.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * 显示选择电站的弹出列表
     * @param lists  电站树节点构成的列表，
     */
    private void showPowerPopup(List<DeviceTreeBean.DataBean> lists) {

        // Created on first use and then reused by both pickers.
        if(powerPopup == null)
            initPowerPopup();
        // Tapping again while the popup is shown closes it instead of reopening it.
        if(powerPopup.isShowing()) {
            powerPopup.dismiss();
        } else {
            // A new adapter is built each time from the latest tree list.
            final CommonRecyclerAdapter<DeviceTreeBean.DataBean> powerAdapter = new PowerTreeAdapter(this,
                    getActivity(), R.layout.item_pop_powerlist, lists, false);
            powerListView.setAdapter(powerAdapter);

            // Anchors the popup below the filter bar, which is found in the activity's layout.
            RelativeLayout relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.rl_device_list_choose);
            powerPopup.showAsDropDown(relativeLayout);
            powerAdapter.setOnItemClickListener(new PowerTreeItemClickHandler(this));
        }
    }
    private void initPowerPopup() {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.popup_power_list, null);
        // The width matches the parent and the height wraps the rows; the last argument makes the
        // window focusable.
        powerPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        powerPopup.setTouchable(true);
        powerPopup.setFocusable(true);
        powerPopup.setOutsideTouchable(true);
        // A background drawable is set alongside outside-touchable, so a touch outside the popup
        // dismisses it.
        powerPopup.setBackgroundDrawable(new BitmapDrawable(getResources()));
        powerPopup.setAnimationStyle(R.style.popup_device_choose);
        powerListView = (IRecyclerView) view.findViewById(R.id.recy_power_list);
        //设置popup的条目是一行
        powerListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * @param lists 状态列表
     */
    private void showStatusPopup(List<DeviceStatusBean> lists) {
        if(powerPopup == null)
            initPowerPopup();
        if(powerPopup.isShowing()) {
            powerPopup.dismiss();
        } else {
            RelativeLayout relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.rl_device_list_choose);
            // Here the popup is shown before the status adapter is attached, the reverse of the
            // order used by the station picker.
            powerPopup.showAsDropDown(relativeLayout);

            final CommonRecyclerAdapter<DeviceStatusBean>
                    statusAdapter = new DeviceStatusAdapter
                    (this,getActivity(),
                            R.layout.item_pop_powerlist, lists, false);
            statusAdapter.setOnItemClickListener(new DeviceStatusItemClickHandler(this));
            powerListView.setAdapter(statusAdapter);
        }
    }

    //切换设备列表的显示布局
    private void switchLayout(int currentType) {
        switch (currentType) {
            case 0: //initially list view  change to grid
                // List to grid: two columns, scroll reset to the top, icon changed to the list
                // image, and tag set to 1 so the next tap switches back.
                adapter.setViewType(1);
                recyDevicelist.setLayoutManager(new GridLayoutManager(getActivity(),2));
                adapter.notifyDataSetChanged();
                recyDevicelist.scrollToPosition(0);
                ibDevicelistChange.setImageResource(R.mipmap.icon_device_change_list);
                ibDevicelistChange.setTag(1);
                break;
            case 1: //currently grid view  change to list
                // Grid to list: one column, scroll reset to the top, grid icon restored, and tag
                // set to 0.
                adapter.setViewType(0);
                recyDevicelist.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.notifyDataSetChanged();
                recyDevicelist.scrollToPosition(0);
                ibDevicelistChange.setImageResource(R.mipmap.icon_device_change_grid);
                ibDevicelistChange.setTag(0);
                break;
            default:
                break;
        }
    }

    /**
     * 添加设备状态列表
     * */
    public void initStatusList() {
        // Levels follow the list order from 0 to 4: statusAll, statusNormal, statusError,
        // statusWarn, statusOffline. Their labels come from the app context's string resources.
        statusList = new ArrayList<>();
        DeviceStatusBean statusAll = new DeviceStatusBean();
        statusAll.setStatusContent(BaseApplication.getAppContext().getString(R.string.frag_list_device_status_1));
        statusAll.setStatusLevel(0);
        DeviceStatusBean statusNormal = new DeviceStatusBean();
        statusNormal.setStatusContent(BaseApplication.getAppContext().getString(R.string.frag_list_device_status_2));
        statusNormal.setStatusLevel(1);
        DeviceStatusBean statusError = new DeviceStatusBean();
        statusError.setStatusContent(BaseApplication.getAppContext().getString(R.string.frag_list_device_status_3));
        statusError.setStatusLevel(2);
        DeviceStatusBean statusWarn = new DeviceStatusBean();
        statusWarn.setStatusContent(BaseApplication.getAppContext().getString(R.string.frag_list_device_status_4));
        statusWarn.setStatusLevel(3);
        DeviceStatusBean statusOffline = new DeviceStatusBean();
        statusOffline.setStatusContent(BaseApplication.getAppContext().getString(R.string.frag_list_device_status_5));
        statusOffline.setStatusLevel(4);

        statusList.add(statusAll);
        statusList.add(statusNormal);
        statusList.add(statusError);
        statusList.add(statusWarn);
        statusList.add(statusOffline);
        LogUtils.logd(statusList.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add screen reloads; a cancelled return leaves the list
        // as it is.
        if(requestCode == 11115 && resultCode == Activity.RESULT_OK){
            //在此处刷新数据 重新请求
            mPresenter.loadDeviceChanges();
        }
    }

    /**
     * 注册广播
     * */
    final void registerChangeReceiver() {
        // Prevents a second registration of the same receiver.
        if(changeReceiver != null) return;
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action reloads the list with the current filter values.
        filter.addAction("com.valnovik.device.ui.device.act.changedeviceactivity");
        changeReceiver = new ChangeReceiver();
        getActivity().registerReceiver(changeReceiver,filter);
    }

    private class ChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.loadDeviceChanges();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver exists, because unregistering a receiver that was never
        // registered throws.
        if(changeReceiver != null)
            getActivity().unregisterReceiver(changeReceiver);
    }
}
