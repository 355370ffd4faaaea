/*
 * Fills one detail row per card record, writing name, type label, ICCID, total and remaining flow,
 * opening and end dates, and collect id into the row's text views.
 */
package com.valnovik.device.ui.mine.act;

import android.content.Context;
import android.text.TextUtils;

import com.valnovik.device.R;
import com.valnovik.device.ui.mine.bean.CardCCIDBean;

import java.util.List;

import kstar.mycommon.recycleradapter.ViewHolderHelper;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

class CardCCIDDetailAdapter extends CommonRecyclerAdapter<CardCCIDBean.DataBean> {
    final CardCCIDDetailActivity activity;
    CardCCIDDetailAdapter(CardCCIDDetailActivity activity, Context context, int resId, List<CardCCIDBean.DataBean> rawDatas, boolean openLoadMore) {
        super(context, resId, rawDatas, openLoadMore);

        this.activity = activity;
    }
    @Override
    public void convert(ViewHolderHelper holder, CardCCIDBean.DataBean dataBean) {
        holder.setText(R.id.tv_item_card_detail_collectname, dataBean.getCollectName());
        // A collect type of 1 picks the first label; every other value, including 0, picks the
        // second.
        if (dataBean.getCollectType() == 1) {
            holder.setText(R.id.tv_item_card_detail_type, "卡卡");
        } else {
            holder.setText(R.id.tv_item_card_detail_type, "移动");
        }
        holder.setText(R.id.tv_item_card_detail_iccid, dataBean.getCcid());
        // Numeric flow values become text by string concatenation, so each appears exactly as the
        // number prints.
        holder.setText(R.id.tv_item_card_detail_total_flow, dataBean.getTotalFlow() + "");
        holder.setText(R.id.tv_item_card_detail_rest_flow, dataBean.getRestFlow() + "");

        // 日期格式 yyyyMMdd 转为 yyyy-MM-dd
        if (!TextUtils.isEmpty(dataBean.getOpentime())) {
            // Needs at least eight characters: 12345678 becomes 1234-56-78 through the slices 0-4,
            // 4-6 and 6-8; a null or empty date skips the call and leaves the view's current text.
            holder.setText(R.id.tv_item_card_detail_start_date, dataBean.getOpentime().substring(0, 4) + "-" + dataBean.getOpentime().substring(4, 6) + "-" + dataBean.getOpentime().substring(6, 8));
        }

        if (!TextUtils.isEmpty(dataBean.getEndtime())) {
            holder.setText(R.id.tv_item_card_detail_end_date, dataBean.getEndtime().substring(0, 4) + "-" + dataBean.getEndtime().substring(4, 6) + "-" + dataBean.getEndtime().substring(6, 8));
        }
        holder.setText(R.id.tv_item_card_detail_collectid, dataBean.getCollectId());
    }
}
