/*
 * Declares the roles of the card list flow. The view receives each card reply, the data source
 * turns a form body into an observable reply, and the abstract presenter is typed on both and has
 * one request method with no arguments.
 */
package com.valnovik.device.ui.mine.contract;

import rx.Observable;

import com.valnovik.device.ui.mine.bean.CardCCIDBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface CardCCIDContract {
    interface CardCCIDView extends BaseView {
        void showCardCCIDs(CardCCIDBean beans);
    }

    interface CardCCIDDataSource extends BaseModel {
        Observable<CardCCIDBean> getCardsCCIDData(RequestBody requestBody);
    }

    public abstract class CardCCIDPresenter extends BasePresenter<CardCCIDView, CardCCIDDataSource> {
        public abstract void requestCardCCID();
    }
}
