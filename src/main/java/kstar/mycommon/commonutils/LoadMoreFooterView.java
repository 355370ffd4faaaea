package kstar.mycommon.commonutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Footer of a list that loads more rows when scrolled to its end: shows the loading state and
 * tells whether another page may be asked for.
 */
public class LoadMoreFooterView extends TextView {

    public enum Status {
        GONE, LOADING, THE_END
    }

    private Status mStatus;

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        mStatus = status;
        setVisibility(status == Status.GONE ? GONE : VISIBLE);
        if (status == Status.LOADING) {
            setText("加载中...");
        } else if (status == Status.THE_END) {
            setText("没有更多了");
        }
    }

    public boolean canLoadMore() {
        return mStatus == Status.GONE;
    }
}
