/*
 * Binds live-video comments into item_livevideo_comment rows. Each row shows the commenter's name,
 * a time-and-IP line, the comment text and a head photo. A marker appears when the comment's user
 * id matches the user info stored in shared preferences. The report view forwards the comment's
 * content id and comment id to the listener set through setOnItemClick, and does nothing when none
 * is set.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.bumptech.glide.Glide;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class LiveVideoCommentAdapter extends BaseRecyclerAdapter<LiveCommentsBean> {

    private RecyclerViewItemClick<LiveCommentsBean> recyclerViewItemClick;

    private OnClickListener onItemClick;

    /**
     * Report callback; it receives the content id and comment id of the row whose report view was
     * tapped.
     */
    public static interface OnClickListener {
        public void onClick(String contentId,String commentId);
    }

    public LiveVideoCommentAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_livevideo_comment;
    }

    @Override
    public void bindData(final BaseRecyclerViewHolder holder, int position, final LiveCommentsBean bean) {
        // A null bean returns before anything is set, so the recycled row keeps showing whatever
        // it last bound.
        if (bean == null) return;

        final TextView line = holder.getTextView(R.id.tvLine);

        final TextView tvIsSelf = holder.getTextView(R.id.tv_isself);

        TextView textView = holder.getTextView(R.id.tv_to_report);
        // A new listener is attached on every bind so a recycled row reports the bean it now
        // shows; onItemClick is read at tap time, so a listener set after binding still applies.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onClick(bean.getContentId(),bean.getCommentId());
                }
            }
        });

        holder.setText(R.id.tvUserName, bean.getUserName());
        // A null IP becomes an empty string so Java concatenation never shows the text null. With
        // a create time the line is the converted time followed directly by the IP; without one,
        // only the IP is shown.
        String ipAddress = bean.getIpAddress() == null ? "" : bean.getIpAddress();
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            holder.setText(R.id.tvPublishTime, DateFormatUtils.date2TimeStamp(bean.getCreateTime()) + ipAddress);
        } else {
            holder.setText(R.id.tvPublishTime, ipAddress);
        }

        // Stored user info is read on every bind. With no stored user, or a comment with no user
        // id, the marker stays hidden; it shows only on an exact id match.
        UserInfoBean userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo,UserInfoBean.class);

        // Mark the comment as the current user's own
        if (userInfoBean == null){
            tvIsSelf.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(bean.getUserId())){
                if (bean.getUserId().equals(userInfoBean.getUserId()))
                    tvIsSelf.setVisibility(View.VISIBLE);
                else
                    tvIsSelf.setVisibility(View.GONE);
            }else
                tvIsSelf.setVisibility(View.GONE);
        }

        holder.setText(R.id.tvCommentContent, bean.getCommentTxt());

        ImageView rivHeadImg = holder.getImageView(R.id.rivHeadImg);
        // The default head image shows while loading and again if the load fails.
        Glide.with(mContext).load(bean.getUserHeadPhoto()).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(rivHeadImg);
    }

    public RecyclerViewItemClick<LiveCommentsBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;

    }

    public void setOnItemClick(OnClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }


    public void setRecyclerViewItemClick(RecyclerViewItemClick<LiveCommentsBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }


}
