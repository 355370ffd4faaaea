package kstar.mycommon.base;

import okhttp3.RequestBody;

/**
 * What every contract view offers to its presenter and the presenter's subscribers.
 */
public interface BaseView {

    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);

    RequestBody getRequestParams();
}
