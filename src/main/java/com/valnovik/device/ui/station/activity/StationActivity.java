/*
 * Station screen: a ViewPager of two fragments linked to a TabLayout, plus a back button that
 * finishes the activity. The title and fragment lists are filled by field initializers, so they
 * exist before initView builds the adapter from them; getLayoutId supplies the layout the bound
 * views come from.
 */
package com.valnovik.device.ui.station.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.ui.station.adapter.TabPagerAdapter;

import java.util.ArrayList;

import kstar.mycommon.base.BaseActivity;

/**
 * 功    能：电站界面
 */
public class StationActivity extends BaseActivity {

    @Bind(R.id.iv_station_back)
    ImageButton ivStationBack;
    @Bind(R.id.tl_station)
    TabLayout tlStation;
    @Bind(R.id.vp_station)
    ViewPager vpStation;

    /**
     * Titles and fragments are matched by index, so both lists must keep the same order and
     * length; here index 0 is info and 1 is data.
     */
    private ArrayList<String> tabTitles = new StationTabTitles(this);
    private ArrayList<Fragment> fragments = new StationFragments(this);

    public static void start(Context context, int powerId) {
        Intent intent = new Intent(context, StationActivity.class);
        // Any screen reading this station id must use this exact key string, spelling included.
        intent.putExtra("STATION_LIST_POWE_ID", powerId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_station;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Colors the status bar before the pager is set up.
        setStatusBar("#1a5cc0");

        setupViewPager();
    }

    /**
     * desc:初始化ViewPager和TabLayout
     */
    private void setupViewPager() {
        TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        vpStation.setAdapter(viewPagerAdapter);
        tlStation.setupWithViewPager(vpStation, true);//将ViewPager和TabLayout绑定
        // Opens on index 1, the StationDatalFragment tab, rather than the first tab.
        vpStation.setCurrentItem(1);
    }

    @OnClick(R.id.iv_station_back)
    public void onViewClicked() {
        finish();
    }
}
