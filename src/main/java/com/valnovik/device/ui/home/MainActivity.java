/*
 * Home screen hosting four pages in a ViewPager with a CommonTabLayout. onCreate fills the
 * fragment list, hands it to the pager adapter, then builds one tab entry per title and wires two
 * listeners, so swiping selects the matching tab and tapping a tab moves the pager. The current
 * tab index is written to the saved state. Bugly's upgrade check runs from initView, and
 * initPresenter links the presenter to this activity and its model.
 */
package com.valnovik.device.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.valnovik.device.R;
import com.valnovik.device.ui.home.bean.TabEntity;
import com.valnovik.device.ui.home.contract.StationContract;
import com.valnovik.device.ui.home.fragment.PowerObservaFragment;
import com.valnovik.device.ui.home.model.VersionModel;
import com.valnovik.device.ui.home.presenter.StationPresenterImpl;
import com.valnovik.device.ui.list.fragment.DeviceListFragment;
import com.valnovik.device.ui.list.fragment.PowerListFragment;
import com.valnovik.device.ui.mine.fragment.MineFragment;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.base.BaseFragmentAdapter;
import kstar.mycommon.baseapp.BaseApplication;

import okhttp3.RequestBody;

/**
 * 功能描述:主界面
 */
public class MainActivity extends BaseActivity<StationPresenterImpl, VersionModel> implements StationContract.StationView {

    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @Bind(R.id.vp_main)
    ViewPager vpMain;
    private PowerObservaFragment powerObservaFragment;
    private DeviceListFragment deviceListFragment;
    private PowerListFragment powerListFragment;
    private MineFragment mineFragment;
    /**
     * These three arrays are read by the same index in setupTabLayout, so each must have as many
     * entries as tabTitleIds, and index i must describe the page at fragments.get(i).
     */
    private int[] tabTitleIds = new int[]{R.string.act_home_tab_1, R.string.act_home_tab_2, R.string.act_home_tab_3, R.string.act_home_tab_4};
    private int[] selectedTabIcons = new int[]{R.mipmap.icon_home2, R.mipmap.icon_list2, R.mipmap.icon_device2, R.mipmap.icon_mine2};
    private int[] unselectedTabIcons = new int[]{R.mipmap.icon_home1, R.mipmap.icon_list1, R.mipmap.icon_device1, R.mipmap.icon_mine1};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        //手动进行版本检测
        Beta.checkUpgrade(false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment list is filled before setupViewPager hands it to the adapter; both setup
        // calls dereference vpMain and tabLayout, so these must already be bound at that point.
        super.onCreate(savedInstanceState);
        initFragments(savedInstanceState);
        setupViewPager();
        setupTabLayout();
    }

    private void setupViewPager() {
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(adapter);
        vpMain.setOnPageChangeListener(new MainActivityPageChangeListener(this));
    }

    private void setupTabLayout() {
        for (int i = 0; i < tabTitleIds.length; i++) {
            // Titles are resolved through the application context, and the unselected icon comes
            // before the selected one in TabEntity's arguments.
            tabEntities.add(new TabEntity(BaseApplication.getAppContext().getString(tabTitleIds[i]),
                    unselectedTabIcons[i],
                    selectedTabIcons[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new MainActivityTabSelectListener(this));
    }

    private void initFragments(Bundle savedInstanceState) {
        // On restore, the pager finds the pages the FragmentManager kept under its own tags and
        // asks getItem only for the others, so new instances are made either way.
        powerObservaFragment = new PowerObservaFragment();
        deviceListFragment = new DeviceListFragment();
        powerListFragment = new PowerListFragment();
        mineFragment = new MineFragment();
        // This order fixes page positions: home is 0, the power list 1, the device list 2 and mine
        // 3, matching the icon order home, list, device, mine.
        fragments.add(powerObservaFragment);
        fragments.add(powerListFragment);
        fragments.add(deviceListFragment);
        fragments.add(mineFragment);
    }

    /**
     * 保存当前界面显示位置
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tabLayout != null) {
            // The saved value is the tab index, 0 to 3, read from the tab bar rather than from the
            // pager.
            outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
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
        return null;
    }
}
