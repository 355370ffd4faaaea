/*
 * Shows the cards that the list screen passes in. initView reads the parcelable list from the
 * intent, and if it holds at least one card, showCards fills a vertical list through a detail
 * adapter. The back button finishes the screen.
 */
package com.valnovik.device.ui.mine.act;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.valnovik.device.R;
import com.valnovik.device.ui.mine.bean.CardCCIDBean;

import java.util.ArrayList;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

public class CardCCIDDetailActivity extends BaseActivity {
    @Bind(R.id.recy_card_details)
    IRecyclerView recyCardDetails;
    /**
     * Set only by showCards, so it stays null when no cards arrive.
     */
    private CommonRecyclerAdapter<CardCCIDBean.DataBean> cardAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        // The extra key matches the one CardCCIDListActivity writes, and that screen puts only its
        // checked cards under it.
        ArrayList<CardCCIDBean.DataBean> cards = getIntent().getParcelableArrayListExtra("pay.charge.cards_selected");
        LogUtils.logd(cards.toString());
        // With an empty list, the recycler view gets no layout manager and no adapter, so it stays
        // blank.
        if (!CollectionUtils.isNullOrEmpty(cards)) {
            showCards(cards);
        }

        findViewById(R.id.ib_card_detail_back).setOnClickListener(new CardCCIDDetailFinishListener(this));
    }

    private void showCards(ArrayList<CardCCIDBean.DataBean> data) {
        recyCardDetails.setLayoutManager(new LinearLayoutManager(this));
        // This adapter gets the row layout and the passed cards at construction, while the list
        // screen builds its adapter without data.
        cardAdapter = new CardCCIDDetailAdapter(this, this, R.layout.item_card_detail, data, false);
        recyCardDetails.setIAdapter(cardAdapter);
    }
}
