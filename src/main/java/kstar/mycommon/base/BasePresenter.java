package kstar.mycommon.base;

import android.content.Context;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and model of one screen and the subscriptions of its requests, which are
 * unsubscribed when the screen is destroyed.
 */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    public E mModel;
    public CompositeSubscription mRxManage = new CompositeSubscription();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }

    public void onDestroy() {
        mRxManage.unsubscribe();
    }
}
