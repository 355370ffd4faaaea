/*
 * Feeds a RecyclerView with device rows, drawing every row in either a list or a grid layout
 * chosen by one adapter-wide view type. getItemViewType reports that type for every position,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the holder by the
 * same field and fills it from the bean at that position. Each bound row gets a click listener
 * that passes the view, position and bean to the single ItemClickListener. The backing list is
 * shared with the caller and is changed in place by replaceItems and clearItems.
 */
package com.valnovik.device.ui.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovik.device.R;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;

import java.util.List;

import kstar.mycommon.baseapp.BaseApplication;

public class DeviceChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<DeviceChangeBean.DataBean.ListBean> items;
    /**
     * Package-private so the row click listeners can read it when a click arrives; it starts null,
     * so a listener has to be set before any row is tapped.
     */
    ItemClickListener onItemClickListener;
    /**
     * Adapter-wide layout choice: 0 means list rows, any other value grid rows. It starts at 0, so
     * rows are list rows until setViewType changes it.
     */
    private int viewType = 0;

    /**
     * Holds the grid row views, looked up once when the holder is made so that binding does not
     * search the view tree again.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView modelView;
        TextView nameView;
        TextView realPowerView;
        View rootView;
        TextView statusView;

        public GridViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.icon = (ImageView) itemView.findViewById(R.id.iv_item_change);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_device_change_name);
            this.modelView = (TextView) itemView.findViewById(R.id.tv_device_model);
            this.realPowerView = (TextView) itemView.findViewById(R.id.tv_device_realpower);
            this.statusView = (TextView) itemView.findViewById(R.id.tv_device_change_status);
        }
    }

    /**
     * Holds the list row views; several ids match those in the grid layout, but each lookup runs
     * against this holder's own inflated view.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        ImageView changeIcon;
        ImageView collectStatusIcon;
        TextView collectNameView;
        TextView dayPowerView;
        TextView modelView;
        TextView nameView;
        TextView powerNameView;
        View rootView;

        public ListViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.changeIcon = (ImageView) itemView.findViewById(R.id.iv_item_change);
            this.collectStatusIcon = (ImageView) itemView.findViewById(R.id.iv_device_collect_status);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_device_change_name);
            this.powerNameView = (TextView) itemView.findViewById(R.id.tv_device_power_name);
            this.collectNameView = (TextView) itemView.findViewById(R.id.tv_device_collect_name);
            this.modelView = (TextView) itemView.findViewById(R.id.tv_device_model);
            this.dayPowerView = (TextView) itemView.findViewById(R.id.tv_device_day_power);
        }
    }

    /**
     * Receives the clicked row view, the position captured when the row was bound, and the bean
     * typed as Object, so callers cast it back to the list bean type.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    /**
     * Keeps the given list itself, not a copy, so replaceItems and clearItems later change the
     * caller's list too.
     */
    public DeviceChangeAdapter(List<DeviceChangeBean.DataBean.ListBean> data, Context context) {
        this.items = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // View type 0 is the list layout, any other value the grid layout.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        // The viewType here comes from getItemViewType, which returns the same adapter field for
        // every row; for example, after setViewType(1) every new holder is a GridViewHolder.
        if (viewType == 0) {
            v = this.inflater.inflate(R.layout.item_device_listview, parent, false);
            holder = new ListViewHolder(v);
        } else {
            v = this.inflater.inflate(R.layout.item_device_gridview, parent, false);
            holder = new GridViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // All bean fields are read up front, including ones that only one of the two layouts
        // shows.
        DeviceChangeBean.DataBean.ListBean bean = this.items.get(position);
        int collectStatus = bean.getCollectStatus();
        int errorLevel = bean.getErrorLevel();
        String deviceName = bean.getDeviceName();
        String powerName = bean.getPowerName();
        String collectName = bean.getCollectName();
        String collectId = bean.getCollectId();
        String deviceModel = bean.getDeviceModel();
        double dayGen = bean.getDayGen();
        double realPower = bean.getRealPower();
        // Chosen by the field rather than by the holder's own type, so the cast below matches only
        // holders created under the current value.
        if (this.viewType == 0) {
            ListViewHolder listHolder = (ListViewHolder) holder;
            listHolder.changeIcon.setImageResource(R.mipmap.img_device_change);
            // Only status 1 shows the ok icon; 0 or any other value shows the not-ok icon.
            if (collectStatus == 1) {
                listHolder.collectStatusIcon.setImageResource(R.mipmap.icon_device_collect_status_ok);
            } else {
                listHolder.collectStatusIcon.setImageResource(R.mipmap.icon_device_collect_status_no);
            }
            // A null or empty name leaves whatever text the view already holds, which for a
            // recycled view is the previous row's text.
            if (!TextUtils.isEmpty(deviceName)) {
                listHolder.nameView.setText(deviceName);
            }
            if (!TextUtils.isEmpty(powerName)) {
                // The resource string is a format pattern that takes the power name as its only
                // argument.
                listHolder.powerNameView.setText(String.format(BaseApplication.getAppResources().getString(R.string.device_list_power_name), powerName));
            }
            // Set on every bind with name then id as the two format arguments, with no empty check
            // on either.
            listHolder.collectNameView.setText(String.format(BaseApplication.getAppResources().getString(R.string.frag_list_device_collect_name), collectName, collectId));
            listHolder.modelView.setText(String.format(BaseApplication.getAppResources().getString(R.string.device_list_device_model), deviceModel));
            if (!TextUtils.isEmpty("" + dayGen)) {
                listHolder.dayPowerView.setText(String.format(BaseApplication.getAppResources().getString(R.string.frag_list_device_today_gen), "" + dayGen));
            }
            // A new listener is made on each bind, capturing this bind's position and bean.
            listHolder.itemView.setOnClickListener(new ListItemClickListener(this, position, bean));
            // Returning here keeps the grid code below for non-zero view types only.
            return;
        }
        GridViewHolder gridHolder = (GridViewHolder) holder;
        gridHolder.icon.setImageResource(R.mipmap.img_device_change);
        if (!TextUtils.isEmpty(deviceName)) {
            gridHolder.nameView.setText(deviceName);
        }
        if (!TextUtils.isEmpty("" + realPower)) {
            gridHolder.realPowerView.setText("今日发电量：" + dayGen + "kWh");
        }
        // Error levels 0 to 4 each pick their own status text and colour; for example, level 3
        // gives the mid-level alarm text in orange.
        if (errorLevel == 0) {
            gridHolder.statusView.setText("正常运行");
            gridHolder.statusView.setTextColor(BaseApplication.getAppResources().getColor(R.color.color_green));
        } else if (errorLevel == 1) {
            gridHolder.statusView.setText("离线");
            gridHolder.statusView.setTextColor(BaseApplication.getAppResources().getColor(R.color.tv_talk_content));
        } else if (errorLevel == 2) {
            gridHolder.statusView.setText("低级报警");
            gridHolder.statusView.setTextColor(BaseApplication.getAppResources().getColor(R.color.blue_check));
        } else if (errorLevel == 3) {
            gridHolder.statusView.setText("中级报警");
            gridHolder.statusView.setTextColor(BaseApplication.getAppResources().getColor(R.color.orange));
        } else if (errorLevel == 4) {
            gridHolder.statusView.setText("高级报警");
            gridHolder.statusView.setTextColor(BaseApplication.getAppResources().getColor(R.color.red));
        } else {
            gridHolder.statusView.setText("服务器数据异常");
            gridHolder.statusView.setTextColor(BaseApplication.getAppResources().getColor(R.color.color_green));
        }
        gridHolder.itemView.setOnClickListener(new GridItemClickListener(this, position, bean));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    /**
     * Only stores the value; rows already on screen keep their layout until the adapter is
     * refreshed.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void replaceItems(List<DeviceChangeBean.DataBean.ListBean> items) {
        // Clears the held list in place, copies the new items in, then redraws everything with one
        // notifyDataSetChanged call; an empty argument leaves the adapter empty.
        if (this.items.size() > 0) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Allows a null list and skips the refresh when there is nothing to remove.
        if (this.items != null && this.items.size() > 0) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }
}
