/*
 * Toggles a card row's checked flag on click, redraws that row and asks the list activity to
 * recompute its checked cards; long clicks are left unhandled.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;
import android.view.ViewGroup;

import com.valnovik.device.ui.mine.bean.CardCCIDBean;

import kstar.mycommon.recycleradapter.OnItemClickListener;

class CardCCIDListItemClickListener implements OnItemClickListener {
 	final CardCCIDListActivity activity;
 	CardCCIDListItemClickListener(CardCCIDListActivity activity) {
    	this.activity = activity;
  	}
  	@Override
	public void onItemClick(ViewGroup parent, View view, Object o, int position) {

		// Assumes each list item is a CardCCIDBean.DataBean; the flag flips on that same object.
		CardCCIDBean.DataBean dataBean = (CardCCIDBean.DataBean) o;
		if (dataBean.isChecked()) {
			dataBean.setChecked(false);
		} else {
			dataBean.setChecked(true);
		}
		activity.adapter.replaceAt(position, dataBean);
		activity.getCheckedCards();
	}
	@Override
	public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
		// Returning false reports the long click as not consumed.
		return false;
	}
}
