/*
 * Builds a fragment's view once and reuses it on later onCreateView calls, so binding, presenter
 * and model creation, initPresenter and initView each run once per fragment. lazyLoad is gated by
 * isLoaded and runs on whichever comes last: view creation or the user-visible hint turning true.
 * Toasts use the application context so they work without an attached activity, and on destroy the
 * presenter drops its subscriptions.
 */
package kstar.mycommon.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonwidget.LoadingDialog;

/**
 * Base of the fragments: the view is made and set up (initPresenter, initView) once per fragment;
 * lazyLoad runs once, when the set-up view is first visible to the user (a pager page when it is
 * first shown, any other fragment at once).
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    /**
     * Kept across view recreation; a non-null value means setup has already run.
     */
    protected View rootView;
    public T mPresenter;
    public E mModel;
    /**
     * Set before lazyLoad is called, so a later hint or view creation cannot trigger it again.
     */
    private boolean isLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
            ButterKnife.bind(this, rootView);
            mPresenter = TUtil.getT(this, 0);
            mModel = TUtil.getT(this, 1);
            if (mPresenter != null) {
                mPresenter.mContext = this.getActivity();
            }
            initPresenter();
            initView();
        }
        // The visible hint may arrive before the view exists, so the check is repeated here as
        // well as in setUserVisibleHint.
        loadIfVisible();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        // All three conditions are needed: the view must be set up, visible and not yet loaded.
        if (rootView != null && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected void initView() {
    }

    protected void lazyLoad() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }

    public void startProgressDialog(String msg) {
        LoadingDialog.showDialogForLoading(getActivity(), msg);
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelLoading();
    }

    public void showShortToast(int text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(String text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
