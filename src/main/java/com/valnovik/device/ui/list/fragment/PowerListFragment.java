/*
 * Shows the list of power stations: the presenter loads the list once the fragment is lazily
 * loaded, and every successful result replaces all rows. Tapping a row registers a broadcast
 * receiver and opens the station screen; each matching broadcast reloads the list. The receiver is
 * registered at most once and is unregistered in onDestroy. getRequestParams sends the power id
 * stored in shared preferences.
 */
package com.valnovik.device.ui.list.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.valnovik.device.R;
import com.valnovik.device.ui.list.bean.PowerListBean;
import com.valnovik.device.ui.list.contract.PowerContract;
import com.valnovik.device.ui.list.model.PowerListModel;
import com.valnovik.device.ui.list.presenter.PowerListPresenter;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 电站列表页面
 */
public class PowerListFragment extends BaseFragment<PowerListPresenter, PowerListModel> implements PowerContract.PowerView {

    /**
     * Assigned by PowerListFragment$$ViewBinder; both are null again after unbind.
     */
    @Bind(R.id.recy_powerlist)
    IRecyclerView recyPowerlist;
    @Bind(R.id.ib_powerlist_add)
    ImageButton ibPowerlistAdd;

    /**
     * Created in initView, so initView has to run before showPowerList delivers any result.
     */
    private CommonRecyclerAdapter<PowerListBean.DataBean> adapter;
    /**
     * Null until the first row tap; the shown code never clears it, and that is what limits
     * registration to one.
     */
    private PowerReceiver receiver;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_power_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        super.initView();
        // Rows start empty and stay empty until showPowerList.
        adapter = new PowerListAdapter(this, getContext(), R.layout.item_power_list, false);
        recyPowerlist.setAdapter(adapter);
        recyPowerlist.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setOnItemClickListener(new PowerItemClickHandler(this));
    }

    /**
     * 数据在可以显示时才开始请求
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mPresenter.loadPowerList();
    }

    /**
     * 注册广播
     */
    final void registerPowerReceiver() {
        // 只注册一次，取消注册在onDestroy中执行
        if (receiver != null) {
            return;
        }
        // A broadcast only triggers a reload if its action matches this exact string.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.valnovik.device.ui.station.activity.resetPoweractivity");
        receiver = new PowerReceiver();
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null means no row was ever tapped, so nothing was registered; unregistering a receiver
        // that was never registered would throw.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * An inner class, so onReceive can reach the fragment's presenter; every matching broadcast
     * triggers a full reload.
     */
    private class PowerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //收到返回广播刷新页面
            mPresenter.loadPowerList();
        }
    }

    /**
     * 传入0-4代表报警状态，背景颜色和文字都会改变
     */
    final void showPowerStatus(int status, RelativeLayout rl_wrap, TextView tvLevel) {
        // The mapping is not one to one by number: 0 gives status_2 with alarm_1, 1 gives status_1
        // with alarm_0, and 2 to 4 give status_(n+1) with alarm_n; any other value changes
        // nothing.
        switch (status) {
            case 0:
                tvLevel.setText(BaseApplication.getAppResources().
                        getString(R.string.frag_list_power_status_2));
                rl_wrap.setBackgroundDrawable(BaseApplication.getAppResources().
                        getDrawable(R.drawable.bg_item_alarm_1));
                break;
            case 1:
                tvLevel.setText(BaseApplication.getAppResources().
                        getString(R.string.frag_list_power_status_1));
                rl_wrap.setBackgroundDrawable(BaseApplication.getAppResources().
                        getDrawable(R.drawable.bg_item_alarm_0));
                break;
            case 2:
                tvLevel.setText(BaseApplication.getAppResources().
                        getString(R.string.frag_list_power_status_3));
                rl_wrap.setBackgroundDrawable(BaseApplication.getAppResources().
                        getDrawable(R.drawable.bg_item_alarm_2));
                break;
            case 3:
                tvLevel.setText(BaseApplication.getAppResources().
                        getString(R.string.frag_list_power_status_4));
                rl_wrap.setBackgroundDrawable(BaseApplication.getAppResources().
                        getDrawable(R.drawable.bg_item_alarm_3));
                break;
            case 4:
                tvLevel.setText(BaseApplication.getAppResources().
                        getString(R.string.frag_list_power_status_5));
                rl_wrap.setBackgroundDrawable(BaseApplication.getAppResources().
                        getDrawable(R.drawable.bg_item_alarm_4));
                break;
        }
    }


    @Override
    public void showPowerList(PowerListBean powerListBean) {
        LogUtils.logd(powerListBean.toString());
        // On failure the existing rows stay and only a network-error toast is shown.
        if (powerListBean.getMeta().isSuccess()) {
            adapter.replaceAll(powerListBean.getData());
        } else {
            showShortToast(R.string.app_net_error);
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

    }

    @Override
    public RequestBody getRequestParams() {
        // The id is read at request time and sent as text; for example, 12 becomes "12".
        return new FormBody.Builder()
                .add("powerId", "" + SPUtils.getSharedIntData(getActivity(), "com.valnovik.login.powerid"))
                .build();
    }

}
