/*
 * Draws one selectable card row: name, ICCID and flow go through formatted string resources, and a
 * check image mirrors each record's checked flag, which the item click listener toggles.
 */
package com.valnovik.device.ui.mine.act;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovik.device.R;
import com.valnovik.device.ui.mine.bean.CardCCIDBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.recycleradapter.ViewHolderHelper;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

class CardCCIDListAdapter extends CommonRecyclerAdapter<CardCCIDBean.DataBean> {
 	final CardCCIDListActivity activity;
 	CardCCIDListAdapter(CardCCIDListActivity activity, Context context, int resId, boolean openLoadMore) {
    	// Passes no initial data list to the base class, unlike the detail adapter.
    	super(context, resId, openLoadMore);
    
    	this.activity = activity;
  	}
  	@Override
	public void convert(ViewHolderHelper holder, CardCCIDBean.DataBean dataBean) {

		String name = dataBean.getCollectName();
		// A null name or ICCID skips the update, so the view keeps its existing text.
		if (name != null) {
			holder.setText(R.id.tv_item_card_ccid_name, name);
		}

		String ccid = dataBean.getCcid();
		if (ccid != null) {
			TextView iccidTv = (TextView) holder.getView(R.id.tv_item_card_ccid_iccid);
			iccidTv.setText(String.format(BaseApplication.getAppResources().getString(R.string.item_card_ccid_iccid), ccid));
		}

		boolean isChecked = dataBean.isChecked();
		ImageView checkImg = (ImageView) holder.getView(R.id.iv_item_card_ccid_ischeck);
		// Both branches set an image, so a reused row never keeps the previous record's check
		// state.
		if (isChecked) {
			checkImg.setImageResource(R.drawable.ic_choose_yes);
		} else {
			checkImg.setImageResource(R.drawable.ic_choose_no);
		}
		String total = dataBean.getTotalFlow() + "";
		String rest = dataBean.getRestFlow() + "";
		if (!TextUtils.isEmpty(total) && !TextUtils.isEmpty(rest)) {

		}
		TextView flowTv = (TextView) holder.getView(R.id.tv_item_card_ccid_flow);
		// Total and remaining flow fill the two placeholders of the flow string in that order.
		flowTv.setText(String.format(BaseApplication.getAppResources().getString(R.string.item_card_ccid_flow), total, rest));

	}
}
