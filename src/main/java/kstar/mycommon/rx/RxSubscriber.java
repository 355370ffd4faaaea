/*
 * Reduces a request's events to two callbacks: each item goes to onSuccess, completion does
 * nothing, and an error reaches onFailure as a message.
 */
package kstar.mycommon.rx;

import android.content.Context;

import kstar.mycommon.commonutils.NetWorkUtils;
import rx.Subscriber;

/**
 * Hands each response to onSuccess and turns an error into a message for onFailure.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private Context mContext;

    public RxSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Connectivity is checked when the error arrives: with no network a fixed message is sent,
        // otherwise a prefix plus the error's own message.
        if (!NetWorkUtils.isNetConnected(mContext)) {
            onFailure("网络不可用");
        } else {
            onFailure("请求失败: " + e.getMessage());
        }
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(String message);
}
