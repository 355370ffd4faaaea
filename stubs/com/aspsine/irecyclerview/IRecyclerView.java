// Stand-in for IRecyclerView: a RecyclerView with a pull-down refresh header and a load-more footer, both from XML layouts.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The header comes from the app attribute refreshHeaderLayout (its root implements RefreshTrigger)
 * and is drawn above the first row while pulled or refreshing; the footer comes from
 * loadMoreFooterLayout and is the last row of the adapter installed by setIAdapter.
 */
public class IRecyclerView extends RecyclerView {
    private final int paddingTop;
    private View refreshHeaderView;
    private RefreshTrigger refreshTrigger;
    private View loadMoreFooterView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private int shownHeight;
    private float pullStartY = -1;

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paddingTop = getPaddingTop();
        int header = layoutAttribute(context, attrs, "refreshHeaderLayout");
        if (header != 0) {
            refreshHeaderView = LayoutInflater.from(context).inflate(header, new FrameLayout(context), false);
            refreshTrigger = (RefreshTrigger) refreshHeaderView;
        }
        int footer = layoutAttribute(context, attrs, "loadMoreFooterLayout");
        if (footer != 0) {
            loadMoreFooterView = LayoutInflater.from(context).inflate(footer, new FrameLayout(context), false);
        }
    }

    /** A layout given in XML through the app attribute of that name, or 0. */
    private static int layoutAttribute(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int layout = a.getResourceId(0, 0);
        a.recycle();
        return layout;
    }

    /** Installs the adapter with the load-more footer (if any) as its last row. */
    public void setIAdapter(Adapter adapter) {
        setAdapter(loadMoreFooterView == null ? adapter : new FooterAdapter(adapter, loadMoreFooterView));
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Shows the refresh header (true) or hides it (false); the refresh listener is not called. */
    public void setRefreshing(boolean refreshing) {
        if (refreshHeaderView == null || this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            int height = headerHeight();
            if (shownHeight == 0) {
                refreshTrigger.onStart(true, height, height);
            }
            showHeader(height);
            refreshTrigger.onRefresh();
        } else {
            refreshTrigger.onComplete();
            showHeader(0);
            refreshTrigger.onReset();
        }
    }

    private int headerHeight() {
        int height = refreshHeaderView.getLayoutParams().height;
        refreshHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return refreshHeaderView.getMeasuredHeight();
    }

    /** Opens a strip of that height above the first row, where the header is drawn. */
    private void showHeader(int height) {
        shownHeight = height;
        setPadding(getPaddingLeft(), paddingTop + height, getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shownHeight > 0) {
            int height = headerHeight();
            refreshHeaderView.layout(0, 0, getWidth(), height);
            int count = canvas.save();
            canvas.clipRect(0, paddingTop, getWidth(), paddingTop + shownHeight);
            canvas.translate(0, paddingTop + shownHeight - height);
            refreshHeaderView.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    /** Pulling down while the first row is at the top opens the header; letting go past its height refreshes. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshHeaderView == null || refreshListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !canScrollVertically(-1)) {
            if (pullStartY < 0) {
                pullStartY = e.getY();
                int height = headerHeight();
                refreshTrigger.onStart(false, height, height);
            }
            int moved = (int) ((e.getY() - pullStartY) / 2);
            if (moved > 0 || shownHeight > 0) {
                showHeader(Math.max(moved, 0));
                refreshTrigger.onMove(false, false, shownHeight);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pullStartY = -1;
            if (shownHeight > 0) {
                refreshTrigger.onRelease();
                if (action == MotionEvent.ACTION_UP && shownHeight >= headerHeight()) {
                    setRefreshing(true);
                    refreshListener.onRefresh();
                } else {
                    showHeader(0);
                    refreshTrigger.onReset();
                }
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    /** When a scroll comes to rest at the end of the list, asks for more. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreListener != null && !canScrollVertically(1)) {
            loadMoreListener.onLoadMore();
        }
    }

    /** The app's adapter with one more row at the end: the load-more footer. */
    private static class FooterAdapter extends Adapter<ViewHolder> {
        private static final int FOOTER_TYPE = Integer.MIN_VALUE;
        private final Adapter<ViewHolder> adapter;
        private final View footer;

        @SuppressWarnings("unchecked")
        FooterAdapter(Adapter adapter, View footer) {
            this.adapter = adapter;
            this.footer = footer;
            adapter.registerAdapterDataObserver(new ForwardingObserver(this));
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == adapter.getItemCount() ? FOOTER_TYPE : adapter.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == FOOTER_TYPE ? new FooterHolder(footer) : adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position);
            }
        }
    }

    private static class FooterHolder extends ViewHolder {

        FooterHolder(View footer) {
            super(footer);
        }
    }

    /** Passes the app adapter's changes (whole list or changed items) on to the footer adapter (same positions: the footer is last). */
    private static class ForwardingObserver extends AdapterDataObserver {
        private final Adapter<?> outer;

        ForwardingObserver(Adapter<?> outer) {
            this.outer = outer;
        }

        @Override
        public void onChanged() {
            outer.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            outer.notifyItemRangeChanged(positionStart, itemCount);
        }
    }
}
