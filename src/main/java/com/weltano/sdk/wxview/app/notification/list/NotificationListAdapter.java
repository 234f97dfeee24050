/*
 * Binds notification rows to one of three holder types. The type is chosen by the category code
 * given at construction, not by each item, so every row in a list uses the same layout.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder hands the item at the
 * position to the matching holder.
 */
package com.weltano.sdk.wxview.app.notification.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.notification.list.viewholder.OrderViewHolder;
import com.weltano.sdk.wxview.app.notification.list.viewholder.SelectedVH;
import com.weltano.sdk.wxview.app.notification.list.viewholder.SystemVH;
import com.weltano.sdk.wxview.bean.Notification;

import java.util.List;

/**
 * 消息列表适配类
 */
public class NotificationListAdapter extends RecyclerView.Adapter {

    private final int TYPE_SELECTED = 0x01; //精选
    private final int TYPE_SYSTEM = 0x02; //系统
    private final int TYPE_ORDER = 0x03; //订单

    private Context mContext;
    /**
     * Held by reference, so changes made to the list elsewhere appear after a notify call.
     */
    private List<Notification> mDatas;
    private String mCategoryCode;

    public NotificationListAdapter(Context context, List<Notification> datas, String categoryCode){
        mContext = context;
        mDatas = datas;
        mCategoryCode = categoryCode;
    }

    @Override
    public int getItemViewType(int position) {
        // The code is trimmed before comparing, so " MSG_ORDER " maps to TYPE_ORDER; the code must
        // not be null. Any other code gives -1.
        if ("MSG_SYSTEM".equals(mCategoryCode.trim())) { //系统
            return TYPE_SYSTEM;
        } else if ("MSG_ACTIVITY".equals(mCategoryCode.trim())) { //精选
            return TYPE_SELECTED;
        } else if ("MSG_ORDER".equals(mCategoryCode.trim())) { //订单
            return TYPE_ORDER;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType){
            case TYPE_SELECTED:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_item_notification_selected,parent,false);
                return new SelectedVH(itemView);
            case TYPE_SYSTEM:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_item_notification_system,parent,false);
                return new SystemVH(itemView);
            case TYPE_ORDER:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_item_notification_order,parent,false);
                return new OrderViewHolder(itemView);
        }

        // Type -1 from an unknown code lands here as a blank plain View. onBindViewHolder leaves
        // it untouched because it matches none of the holder classes.
        return new RecyclerView.ViewHolder(new View(mContext)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder == null) return;
        if(holder instanceof SelectedVH){
            ((SelectedVH) holder).bindView(mContext, mDatas.get(position));
        }else if(holder instanceof SystemVH){
            ((SystemVH) holder).bindView(mDatas.get(position));
        }else if(holder instanceof OrderViewHolder){
            ((OrderViewHolder) holder).bindView(mContext,mDatas.get(position));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }
}
