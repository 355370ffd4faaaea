/*
 * Holds the progress dialog it last opened in one static field: showDialogForLoading dismisses any
 * showing one before opening another, and cancelLoading dismisses it only while it is showing.
 */
package kstar.mycommon.commonwidget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one modal loading dialog of the app.
 */
public class LoadingDialog {
    private static ProgressDialog mLoadingDialog;

    public static void showDialogForLoading(Activity context, String msg) {
        cancelLoading();
        mLoadingDialog = ProgressDialog.show(context, null, msg);
    }

    public static void cancelLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
