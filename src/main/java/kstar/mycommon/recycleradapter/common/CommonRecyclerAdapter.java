/*
 * Binds a list of items to rows of one layout. The RecyclerView calls onCreateViewHolder to
 * inflate a row, then onBindViewHolder to fetch the item at the position, let the subclass fill
 * the row through convert, and attach tap handlers that forward to whatever listener is set when
 * the tap happens. The item list is shared: getAll hands out the live list, and the add, replace
 * and clear methods change it and notify the view so rows are bound again.
 */
package kstar.mycommon.recycleradapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kstar.mycommon.recycleradapter.OnItemClickListener;
import kstar.mycommon.recycleradapter.ViewHolderHelper;

/**
 * One row of layoutId per item, filled by convert; taps go to the OnItemClickListener with the
 * row's item and position. The boolean of the constructors is not used.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {
    protected Context mContext;
    private int mLayoutId;
    private List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Stores the caller's list itself, so changes made to it later show up once a notify method
     * runs.
     */
    public CommonRecyclerAdapter(Context context, int layoutId, List<T> datas, boolean flag) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    public CommonRecyclerAdapter(Context context, int layoutId, boolean flag) {
        this(context, layoutId, new ArrayList<T>(), flag);
    }

    public abstract void convert(ViewHolderHelper helper, T t);

    @Override
    public ViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to the RecyclerView to add the row.
        return new ViewHolderHelper(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, final int position) {
        final T item = mDatas.get(position);
        convert(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener field is read on each tap, so a listener set after binding
                    // still gets the tap.
                    mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, item, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener this returns false, so the long press is not consumed.
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick((ViewGroup) v.getParent(), v, item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public List<T> getAll() {
        return mDatas;
    }

    public void addAll(List<T> elements) {
        mDatas.addAll(elements);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> elements) {
        mDatas.clear();
        mDatas.addAll(elements);
        notifyDataSetChanged();
    }

    /**
     * Only the row at index is bound again; an index outside the list makes set throw.
     */
    public void replaceAt(int index, T element) {
        mDatas.set(index, element);
        notifyItemChanged(index);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
