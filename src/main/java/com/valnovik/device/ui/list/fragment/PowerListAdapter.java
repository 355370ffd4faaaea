/*
 * Fills each row of the power list with a fixed image loaded through Glide, the station name, four
 * figures formatted into string resources, and a status badge drawn by
 * PowerListFragment.showPowerStatus. The constructor passes no data, so rows appear only after
 * PowerListFragment calls replaceAll.
 */
package com.valnovik.device.ui.list.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovik.device.R;
import com.valnovik.device.ui.list.bean.PowerListBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.recycleradapter.ViewHolderHelper;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

class PowerListAdapter extends CommonRecyclerAdapter<PowerListBean.DataBean> {
  final PowerListFragment target;

  PowerListAdapter(PowerListFragment target, Context context, int layoutId, boolean multiSelect) {
    super(context, layoutId, multiSelect);
    this.target = target;
  }

  @Override
  public void convert(ViewHolderHelper helper, PowerListBean.DataBean dataBean) {
      ImageView image = (ImageView) helper.getView(R.id.iv_item_powerlist);
      RelativeLayout powerStatus = (RelativeLayout) helper.getView(R.id.rl_item_level_wrap);
      TextView tvLevel = (TextView) helper.getView(R.id.tv_item_level_content);
      Glide.with(mContext).load(R.mipmap.img_item_powerlist).into(image);
      helper.setText(R.id.tv_item_power_name, dataBean.getPowerName());
      // Each number is turned into a String by appending "", so each of these string resources has
      // to take a string placeholder such as %s.
      helper.setText(R.id.tv_item_power_rate, String.format(BaseApplication.getAppResources().getString
              (R.string.frag_list_power_real_power), dataBean.getRealPower() + ""));
      helper.setText(R.id.tv_item_power_day, String.format(BaseApplication.getAppResources().getString
              (R.string.frag_list_power_day_gen), dataBean.getDayGen() + ""));
      helper.setText(R.id.tv_item_power_year, String.format(BaseApplication.getAppResources().getString
              (R.string.frag_list_power_year_gen), dataBean.getYearGen() + ""));
      helper.setText(R.id.tv_item_power_capaty, String.format(BaseApplication.getAppResources().getString
              (R.string.frag_list_power_cap), dataBean.getPowerCap() + ""));
      // A level outside 0 to 4 leaves the badge's text and background as they were before this
      // bind.
      target.showPowerStatus(dataBean.getErrorLevel(), powerStatus, tvLevel);
  }
}
