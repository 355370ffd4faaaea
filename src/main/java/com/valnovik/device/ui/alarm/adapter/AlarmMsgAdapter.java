/*
 * Renders alarm entries as RecyclerView rows. Each row is inflated from item_alarm_msg and wrapped
 * in a holder that caches its child views. Binding fills in the device name, time and attribute
 * name, a repaired or unrepaired status badge, and a bracketed level label. clearItems and
 * addItems change the same backing list and refresh the whole view, so callers replace the content
 * by clearing and then adding.
 */
package com.valnovik.device.ui.alarm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnovik.device.R;
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;

import java.util.List;

import kstar.mycommon.baseapp.BaseApplication;

public class AlarmMsgAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held as passed in, not copied, so clearItems and addItems also change the caller's list.
     */
    private List<AlarmMsgBean.DataBean> dataList;

    public AlarmMsgAdapter(List<AlarmMsgBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only place holders are made. viewType is
        // ignored, so there is a single row type.
        bindItemView((AlarmMsgViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public AlarmMsgViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row pick up the parent's layout
        // params while RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_alarm_msg, parent, false);
        return new AlarmMsgViewHolder(v);
    }

    public void bindItemView(AlarmMsgViewHolder holder, final int position) {
        // 获取此警报数据
        AlarmMsgBean.DataBean bean = dataList.get(position);
        // 获取等级
        int errLevel = bean.getErrorLevel();
        // 设置设备名称
        holder.deviceNameView.setText("" + bean.getDeviceName());
        // 设置时间
        holder.timeView.setText("" + bean.getSaveTime());
        // 设置警报属性
        holder.attribNameView.setText("" + bean.getAttribName());
        // 设置修复状态
        setRecoverStatus(bean.getRecover(), holder.statusLayout, holder.statusView);
        // 设置警报等级
        setLevelText(errLevel, holder.levelView);
    }

    /**
     * Levels 1 to 4 map to offline, low, medium and high labels. Any other value sets no text.
     */
    void setLevelText(int level, TextView tv) {
        switch (level) {
            case 1:
                tv.setText("[离线]");
                break;
            case 2:
                tv.setText("[低级报警]");
                break;
            case 3:
                tv.setText("[中级报警]");
                break;
            case 4:
                tv.setText("[高级报警]");
                break;
        }
    }

    /**
     * 设置修复状态
     *
     * @param recover
     */
    void setRecoverStatus(int recover, RelativeLayout statusLayout, TextView tv) {
        // 0 gives the unrepaired background and text, and 1 gives the repaired ones. Any other
        // value changes neither the badge nor its text.
        if (recover == 0) { // 未修复
            statusLayout.setBackgroundDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.bg_item_alarm_2));
            tv.setText("未修复");
        } else if (recover == 1) { // 已修复
            statusLayout.setBackgroundDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.bg_item_alarm_0));
            tv.setText("已修复");
        }
    }

    public void clearItems() {
        // A null or already empty list is left alone, so no refresh is triggered.
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public void addItems(List<AlarmMsgBean.DataBean> newData) {
        // Appends after the existing items. A null or empty list adds nothing and triggers no
        // refresh.
        if (newData != null && newData.size() > 0) {
            dataList.addAll(newData);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the child views once per inflated row, so binding a recycled row does not search
     * the view tree again.
     */
    class AlarmMsgViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        TextView deviceNameView;
        TextView timeView;
        TextView levelView;
        TextView attribNameView;
        RelativeLayout statusLayout;
        TextView statusView;
        View rootView;

        public AlarmMsgViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            deviceNameView = (TextView) itemView.findViewById(R.id.tv_alarm_device_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_alarm_time);
            levelView = (TextView) itemView.findViewById(R.id.tv_alarm_level);
            attribNameView = (TextView) itemView.findViewById(R.id.tv_alarm_attribName);
            statusLayout = (RelativeLayout) itemView.findViewById(R.id.rl_alarm_status);
            statusView = (TextView) itemView.findViewById(R.id.tv_alarm_status);
            parentLayout = (LinearLayout) itemView.findViewById(R.id.ll_alarm_parentview);
        }
    }

}
