/*
 * Requests the card CCID list with the view's request parameters; CardCCIDSubscriber delivers the
 * result, and the subscription is added to mRxManage.
 */
package com.valnovik.device.ui.mine.presenter;

import com.valnovik.device.ui.mine.contract.CardCCIDContract;

public class CardCCIDPresenter extends CardCCIDContract.CardCCIDPresenter {

    //获取卡列表CCID
    @Override
    public void requestCardCCID() {
        mRxManage.add(mModel.getCardsCCIDData(mView.getRequestParams())
                .subscribe(new CardCCIDSubscriber(this, mContext)));
    }
}
