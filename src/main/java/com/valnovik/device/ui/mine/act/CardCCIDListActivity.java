/*
 * Lists cards page by page, lets the user tick them one at a time or all at once, and passes the
 * ticked cards to a detail screen or a charge screen. initView resets paging and asks the
 * presenter for the first page. Each reply lands in showCardCCIDs, which appends the rows,
 * advances pageNum and sets the load-more footer, and scrolling to the end calls onLoadMore for
 * the next page. The check-all image holds the select-all state as a Boolean tag. showCardCCIDs,
 * getCheckedCards, onViewClicked and checkAllItems all read or write that tag.
 */
package com.valnovik.device.ui.mine.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.valnovik.device.R;
import com.valnovik.device.ui.mine.presenter.CardCCIDPresenter;
import com.valnovik.device.ui.mine.bean.CardCCIDBean;
import com.valnovik.device.ui.mine.bean.CardCCIDBean.DataBean;
import com.valnovik.device.ui.mine.contract.CardCCIDContract;
import com.valnovik.device.ui.mine.model.CardsCCIDModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.LoadMoreFooterView;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class CardCCIDListActivity extends BaseActivity<CardCCIDPresenter, CardsCCIDModel> implements OnLoadMoreListener, CardCCIDContract.CardCCIDView {
    @Bind(R.id.ib_card_ccid_back)
    ImageButton ibCardCcidBack;
    @Bind(R.id.recy_card_ccids)
    IRecyclerView recyCardCcids;
    @Bind(R.id.iv_card_ccid_check_all_none)
    ImageView ivCardCcidCheckAllNone;
    @Bind(R.id.tv_card_ccid_charge)
    TextView tvCardCcidCharge;
    @Bind(R.id.tv_card_ccid_query)
    TextView tvCardCcidQuery;
    @Bind(R.id.tv_card_ccid_selected_count)
    TextView tvCardCcidSelectedCount;

    /**
     * Footer of the recycler view. Its status gates onLoadMore and shows whether more pages are
     * loading or have ended.
     */
    private LoadMoreFooterView footerView;
    /**
     * Next page to request. It starts at 1 and rises by one only after a successful page that has
     * rows.
     */
    private int pageNum = 1;
    /**
     * Rows asked for in each request. initView sets it back to 8.
     */
    private int pageSize = 8;
    /**
     * Holds every loaded card across pages, and each card carries the checked flag that
     * getCheckedCards and checkAllItems work on.
     */
    CommonRecyclerAdapter<DataBean> adapter;
    /**
     * Last result of getCheckedCards, filled when query or charge is clicked.
     */
    private LinkedList<DataBean> selectedCards;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_ccid;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        // The tag is set to false before any request, because the later casts to boolean would
        // throw a NullPointerException on a missing tag.
        ivCardCcidCheckAllNone.setImageResource(R.drawable.ic_choose_no);
        ivCardCcidCheckAllNone.setTag(false);
        initList();
        if (adapter != null) {
            // Clearing the rows and resetting paging means the request below asks for page 1 with
            // 8 rows and fills an empty list.
            adapter.clear();
            pageNum = 1;
            pageSize = 8;
            mPresenter.requestCardCCID();
        }
    }

    @Override
    protected void onResume() {
        // Only defers to the base class, since loading starts in initView.
        super.onResume();
    }

    private void initList() {
        // The footer comes from the recycler view and is cast to LoadMoreFooterView, so the footer
        // it supplies must be of that type.
        footerView = (LoadMoreFooterView) recyCardCcids.getLoadMoreFooterView();
        recyCardCcids.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built without data, and rows arrive only through addAll in showCardCCIDs.
        adapter = new CardCCIDListAdapter(this, this, R.layout.item_card_ccid, true);
        recyCardCcids.setIAdapter(adapter);

        recyCardCcids.setOnLoadMoreListener(this);
        // Item clicks go to CardCCIDListItemClickListener, which gets this activity.
        adapter.setOnItemClickListener(new CardCCIDListItemClickListener(this));
    }

    /**
     * Copies all loaded cards, drops each one that is not checked, and returns the rest in list
     * order. It also updates the selected-count text and the check-all image and tag. With 5
     * loaded and 3 checked, it shows 3 with ic_choose_no and tag false. With 5 of 5 checked, it
     * shows ic_choose_yes and tag true. With none loaded, 0 equals 0, so the image shows ticked.
     */
    final LinkedList<DataBean> getCheckedCards() {
        List<DataBean> listAll = adapter.getAll();
        int allCounts = listAll.size();
        LinkedList<DataBean> list = new LinkedList<DataBean>(listAll);
        if (!CollectionUtils.isNullOrEmpty(listAll)) {
            for (DataBean dataBean : listAll) {
                if (!dataBean.isChecked()) {
                    // It walks listAll while removing from the copy, so no
                    // ConcurrentModificationException occurs. remove drops the first element equal
                    // to this card.
                    list.remove(dataBean);
                }
            }
        }

        int checkedCounts = list.size();
        LogUtils.logd(list.toString());

        tvCardCcidSelectedCount.setText(String.format(BaseApplication.getAppContext().getString(R.string.act_list_card_ccid_selected_counts), checkedCounts + ""));
        // The else-if covers the only other case, since the copy never holds more items than
        // listAll.
        if (checkedCounts == allCounts) {
            ivCardCcidCheckAllNone.setImageResource(R.drawable.ic_choose_yes);
            ivCardCcidCheckAllNone.setTag(true);
        } else if (checkedCounts < allCounts) {
            ivCardCcidCheckAllNone.setImageResource(R.drawable.ic_choose_no);
            ivCardCcidCheckAllNone.setTag(false);
        }
        return list;
    }

    @Override
    public RequestBody getRequestParams() {
        // pageNum and pageSize are read at call time, so after two successful pages the form
        // carries pageNum 3 and pageSize 8.
        int powerId = SPUtils.getSharedIntData(this, "com.valnovik.login.powerid");
        return new FormBody.Builder()
                .add("powerId", powerId + "")
                .add("pageNum", pageNum + "")
                .add("pageSize", pageSize + "")
                .build();
    }

    @Override
    public void showCardCCIDs(CardCCIDBean bean) {
        LogUtils.logd(bean.toString());
        // If meta is not a success, paging ends as on an error: the footer goes to THE_END.
        if (bean.getMeta().isSuccess()){
            // An empty or missing data list means there are no more pages: the footer shows
            // THE_END and pageNum stays where it is.
            if (CollectionUtils.isNullOrEmpty(bean.getData())){
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                return;
            }
            // pageNum advances before the rows are added, so the next onLoadMore asks for the page
            // after this one.
            pageNum++;
            footerView.setStatus(LoadMoreFooterView.Status.GONE);
            // give the newly loaded items the current select-all state
            for (DataBean card : bean.getData()) {
                card.setChecked((boolean) ivCardCcidCheckAllNone.getTag());
            }
            adapter.addAll(bean.getData());
            // Called only for its side effects: it refreshes the count text and the check-all
            // image after the new rows are added.
            getCheckedCards();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onLoadMore() {
        // Loads only when the footer allows it and at least one row exists, so the first page
        // comes from initView and not from scrolling. LOADING is set before the request, and the
        // reply or showErrorTip later sets GONE or THE_END.
        if (footerView.canLoadMore() && adapter.getItemCount() > 0) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            mPresenter.requestCardCCID();
        }
    }

    @OnClick({R.id.ib_card_ccid_back, R.id.iv_card_ccid_check_all_none, R.id.tv_card_ccid_query, R.id.tv_card_ccid_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_card_ccid_back:
                finish();
                break;
            case R.id.iv_card_ccid_check_all_none:
                // The current tag goes in and checkAllItems sets every row to its opposite, so
                // each click toggles between all ticked and none ticked.
                checkAllItems((boolean) ivCardCcidCheckAllNone.getTag());
                break;
            case R.id.tv_card_ccid_query:
                // getCheckedCards also refreshes the count and the check-all image before the
                // selection is sent; with nothing ticked the click does nothing.
                selectedCards = getCheckedCards();
                LogUtils.logd(selectedCards.toString());
                if (!CollectionUtils.isNullOrEmpty(selectedCards)) {
                    // The LinkedList is copied into an ArrayList because putParcelableArrayList
                    // takes an ArrayList, and the key matches the one CardCCIDDetailActivity
                    // reads.
                    ArrayList<DataBean> list = new ArrayList<DataBean>(selectedCards);
                    Bundle data = new Bundle();
                    data.putParcelableArrayList("pay.charge.cards_selected", list);
                    startActivity(CardCCIDDetailActivity.class, data);
                }
                break;
            case R.id.tv_card_ccid_charge:
                selectedCards = getCheckedCards();
                LogUtils.logd(selectedCards.toString());
                if (!CollectionUtils.isNullOrEmpty(selectedCards)) {
                    ArrayList<DataBean> list = new ArrayList<DataBean>(selectedCards);
                    Bundle data = new Bundle();
                    data.putParcelableArrayList("pay.charge.cards_selected", list);
                    // Charge sends the same bundle under the same key, but opens
                    // PayChargeActivity.
                    startActivity(PayChargeActivity.class, data);
                }
                break;
        }
    }

    // isChoose is the current select-all state; every item is set to its opposite
    private void checkAllItems(boolean isChoose) {
        int selectedCount = 0;
        List<DataBean> data = adapter.getAll();
        // With no rows loaded, neither the rows, the tag nor the count text change, so the click
        // has no effect.
        if (!CollectionUtils.isNullOrEmpty(data)) {
            for (DataBean bean : data) {
                bean.setChecked(!isChoose);
                int index = data.indexOf(bean);
                // replaceAt puts each changed card back at its position in the adapter, so the
                // adapter holds the new flag.
                adapter.replaceAt(index, bean);
            }
            // Turning all on counts every row, so 8 loaded cards show 8. Turning all off shows 0
            // and sets the tag back to false.
            if (!isChoose) {
                selectedCount = data.size();
                ivCardCcidCheckAllNone.setImageResource(R.drawable.ic_choose_yes);
                ivCardCcidCheckAllNone.setTag(true);
            } else {
                selectedCount = 0;
                ivCardCcidCheckAllNone.setImageResource(R.drawable.ic_choose_no);
                ivCardCcidCheckAllNone.setTag(false);
            }
            tvCardCcidSelectedCount.setText(String.format(BaseApplication.getAppContext()
                    .getString(R.string.act_list_card_ccid_selected_counts), selectedCount + ""));
        }

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {
        // A failed request ends paging by setting the footer to THE_END, and the message itself is
        // not shown.
        footerView.setStatus(LoadMoreFooterView.Status.THE_END);
    }
}
