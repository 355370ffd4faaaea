package kstar.mycommon.recycleradapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Taps on a row of a CommonRecyclerAdapter; item is the row's data.
 */
public interface OnItemClickListener {

    void onItemClick(ViewGroup parent, View view, Object item, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object item, int position);
}
