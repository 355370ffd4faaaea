/*
 * Shows WifiBean rows with the network name and a bracketed state, colouring only the first row as
 * active when its state is one of two connection states, and routes row clicks to an
 * OnItemClickListener. The adapter keeps the caller's list itself, so edits to that list show once
 * the caller notifies the adapter.
 */
package com.valnovik.device.ui.wifi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovik.device.R;
import com.valnovik.device.ui.wifi.bean.WifiBean;

import java.util.List;

import kstar.mycommon.baseapp.BaseApplication;

public class WifiListAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<WifiBean> wifiList;
    /**
     * Package-visible so ItemClickListener can read it at click time.
     */
    OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public WifiListAdapter(Context context, List<WifiBean> wifiList) {
        this.context = context;
        // Kept by reference, not copied.
        this.wifiList = wifiList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_wifi_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // The cast holds because createHolder is the only source of this adapter's holders.
         bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        final WifiBean bean=wifiList.get(position);

        holder.nameText.setText(bean.getWifiName());
        // The state is wrapped in parentheses, e.g. a state S shows as (S).
        holder.stateText.setText("("+bean.getState()+")");
        // Only position 0 can be highlighted; any other row stays gray even when its state
        // matches.
        if (position==0&&("正在连接".equals(bean.getState())||"已连接".equals(bean.getState()))){
            holder.nameText.setTextColor(BaseApplication.getAppResources().getColor(R.color.homecolor1));
            holder.stateText.setTextColor(BaseApplication.getAppResources().getColor(R.color.homecolor1));
        }else {
            holder.nameText.setTextColor(BaseApplication.getAppResources().getColor(R.color.gray_home));
            holder.stateText.setTextColor(BaseApplication.getAppResources().getColor(R.color.gray_home));
        }

        // Each bind creates a new listener, capturing the position and bean current at that bind.
        holder.itemView.setOnClickListener(new ItemClickListener(this,position,bean));
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        TextView nameText;
        TextView stateText;
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            nameText= (TextView) itemView.findViewById(R.id.tv_item_wifi_name);
            stateText= (TextView) itemView.findViewById(R.id.tv_item_wifi_status);
        }
    }

   /**
    * The item arrives as Object, so receivers cast it back to WifiBean.
    */
   public interface OnItemClickListener{
       void onItemClick(View view, int position, Object item);
    }

}
