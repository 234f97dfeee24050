package com.weltano.sdk.wxview.app.notification.center;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Notification;
import com.weltano.sdk.wxview.bean.NotificationCategory;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.util.List;

/**
 * 消息中心
 */

public class NotificationCenterAdapter extends RecyclerView.Adapter<NotificationCenterAdapter.CenterViewHolder> {

    /**
     * This adapter holds the caller's category list by reference. Changes made by its owner appear
     * after a notify call.
     */
    private Context mContext;
    private List<NotificationCategory> mDatas;

    public NotificationCenterAdapter(Context context, List<NotificationCategory> datas){
        mContext = context;
        mDatas = datas;
    }

    @NonNull
    @Override
    public CenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_notification_type,parent,false);
        return new CenterViewHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CenterViewHolder holder, int position) {
        holder.bindView(mContext,mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class CenterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RelativeLayout mItemGroup = null;
        private ImageView mIconView = null;
        private TextView mTitleView = null;
        private TextView mTimeView = null;
        private TextView mDescView = null;
        private TextView mUnReadView = null;

        private Context mContext;

        private CenterViewHolder(Context context,View itemView){
            super(itemView);
            mContext = context;

            mItemGroup = itemView.findViewById(R.id.rl_item_group);
            mIconView = itemView.findViewById(R.id.iv_notification);
            mTitleView = itemView.findViewById(R.id.tv_notification_title);
            mTimeView = itemView.findViewById(R.id.tv_notification_time);
            mDescView = itemView.findViewById(R.id.tv_notification_describe);
            mUnReadView = itemView.findViewById(R.id.tv_unread);
        }

        public void bindView(Context context, NotificationCategory item){
            // A null entry binds nothing, so a recycled row keeps its previous content.
            if(item == null){
                return;
            }

            //加载图标，需要URL
            if(!TextUtils.isEmpty(item.getCatagoryIcon())){
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(item.getCatagoryIcon()).centerCrop();
                requestBuilder.into(mIconView);
            }
            mTitleView.setText(item.getCatagoryName()); //标题名称
            // The badge is shown only for a count above zero.
            if(item.getUnreadCount()>0){
                mUnReadView.setVisibility(View.VISIBLE); //消息数量图标
                mUnReadView.setText(String.valueOf(item.getUnreadCount()));
            }else{
                mUnReadView.setVisibility(View.GONE);
            }


            //分类下的消息
            Notification notification = item.getMsgUserMessage();
            // With no latest message, time and description become INVISIBLE rather than GONE, so
            // they still take up their space in the row.
            if(notification != null){
                //时间和消息内容描述
                mTimeView.setVisibility(View.VISIBLE);
                mDescView.setVisibility(View.VISIBLE);
                mTimeView.setText(DateFormatUtils.format(notification.getCreateTime(), DateFormatUtils.FORMAT_YMD_HM_1)); //消息时间
                mDescView.setText(notification.getMsgContent());
            }else{
                mTimeView.setVisibility(View.INVISIBLE);
                mDescView.setVisibility(View.INVISIBLE);
            }

            // The listener is replaced on every bind, so a click always acts on the item bound
            // last.
            mItemGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code "MSG_ENTER", ignoring surrounding spaces, opens the entry record
                    // screen. Any other category opens the message list, passing the id, code and
                    // name that NotificationListActivity reads from its intent.
                    if(item.getCatagoryCode().trim().equals("MSG_ENTER")){  //入场，则进入入场记录界面
                        ARouter.getInstance().build("/card/entryRecord")
                                .withTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                                .navigation(mContext);
                    }else{
                        ARouter.getInstance().build("/user/notification/list")
                                .withInt("category_id",item.getCatagoryId())
                                .withString("category_code",item.getCatagoryCode())
                                .withString("notification_title",item.getCatagoryName())
                                .withTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                                .navigation(mContext);
                    }

                }
            });

        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/user/notification/list")
                    .withTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                    .navigation(mContext);
        }
    }
}
