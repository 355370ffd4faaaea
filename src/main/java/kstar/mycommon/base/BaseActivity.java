/*
 * Gives every screen the same start-up order: hook, layout, view binding, presenter and model
 * creation, then initPresenter and initView. The presenter and model come from TUtil, which builds
 * them from the subclass's type arguments, and the presenter gets this activity as its context
 * before initPresenter runs. On destroy the presenter is told to drop its subscriptions. Helpers
 * for starting screens, toasts, the loading dialog, status bar colour and scrolling content above
 * the soft keyboard are shared by all subclasses.
 */
package kstar.mycommon.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import kstar.mycommon.commonwidget.LoadingDialog;

/**
 * Base of the screens: lays out getLayoutId(), binds the views, makes the presenter and model
 * named by the type arguments (none for a raw subclass), then runs initPresenter and initView.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hook for window settings that must be applied before setContentView.
        doBeforeSetcontentView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // TUtil returns null for a raw subclass, hence the null check that follows.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            // Set before initPresenter so that presenter code run there already has a context.
            mPresenter.mContext = this;
        }
        this.initPresenter();
        this.initView();
    }

    public void doBeforeSetcontentView() {
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    protected void setStatusBar(String color) {
        getWindow().setStatusBarColor(Color.parseColor(color));
    }

    protected void setTranslucentStatus(boolean on) {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        getWindow().setAttributes(winParams);
    }

    /**
     * While the soft keyboard covers part of the window, scrolls main up so that the bottom of
     * scroll stays visible.
     */
    protected void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                main.getWindowVisibleDisplayFrame(rect);
                int rootHeight = main.getRootView().getHeight();
                // Treats the window as covered by the keyboard when the visible frame ends more
                // than a quarter of the root height above its bottom: root 2000 with bottom 1200
                // hides 800, above 500.
                if (rootHeight - rect.bottom > rootHeight / 4) {
                    int[] location = new int[2];
                    scroll.getLocationInWindow(location);
                    // Adds the current scrollY back because the window location already reflects
                    // it; scroll at 1300, height 100, bottom 1200 needs 200. Negative results are
                    // clamped to 0.
                    int scrollHeight = location[1] + main.getScrollY() + scroll.getHeight() - rect.bottom;
                    main.scrollTo(0, Math.max(scrollHeight, 0));
                } else {
                    // Keyboard gone, so the content returns to its unscrolled position.
                    main.scrollTo(0, 0);
                }
            }
        });
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startProgressDialog(String msg) {
        LoadingDialog.showDialogForLoading(this, msg);
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelLoading();
    }

    public void showShortToast(int text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The presenter's onDestroy unsubscribes its pending requests.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
