/*
 * Binds one account row per bean: avatar, name, a follower-count line and a follow button. A
 * divider under each row is hidden on the last row only. The avatar is loaded with Glide, which
 * shows the same placeholder image both while loading and when loading fails. Taps on the row
 * container and on the follow button are both sent to one installed listener, which tells them
 * apart by view id.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;
import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class PublicNumberRightNewAdapter extends BaseRecyclerAdapter<WxhRandomBean> {

    private RecyclerViewItemClick<WxhRandomBean> recyclerViewItemClick;

    public PublicNumberRightNewAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder viewHodler, int position, WxhRandomBean data) {
        if (data==null){
            return;
        }
        ImageView imgPublicNumberRight = viewHodler.getImageView(R.id.imgPublicNumberRight);
        TextView tvPublicNumberRightTitle = viewHodler.getTextView(R.id.tvPublicNumberRightTitle);
        TextView tvPublicNumberRightContent = viewHodler.getTextView(R.id.tvPublicNumberRightContent);
        TextView tvPublicNumberRightSubscribe = viewHodler.getTextView(R.id.tvPublicNumberRightSubscribe);
        LinearLayout ll_line = (LinearLayout) viewHodler.getView(R.id.ll_line);

        // The divider is hidden only when this is the last position in the backing list. For
        // example, with 5 items position 4 hides it and positions 0 to 3 show it. The visible
        // branch is needed because a recycled last-row view may come back as a middle row.
        if (getmData().size()-1 == position){
            ll_line.setVisibility(View.GONE);
        }else{
            ll_line.setVisibility(View.VISIBLE);
        }

        if (imgPublicNumberRight!=null){
           Glide.with(mContext).load(data.getThumb())
                   .placeholder(R.mipmap.circle_wxgc)//默认图片
                   .error(R.mipmap.circle_wxgc)//加载错误
                   .into(imgPublicNumberRight);
        }
        if (tvPublicNumberRightTitle!=null) {
            tvPublicNumberRightTitle.setText(data.getMaccName());
        }

        // Builds the count line as count, the word for "follows", then an optional brief. For
        // example, a count of 120 and the brief "City news" give "120关注 | City news"; an empty or
        // null brief gives just "120关注".
        StringBuilder stringBuilder = new StringBuilder();
        if (tvPublicNumberRightContent!=null){
            stringBuilder.append(data.getSubNum());
            stringBuilder.append("关注");
            if (!TextUtils.isEmpty(data.getBrief())){
                stringBuilder.append(" | ");
                stringBuilder.append(data.getBrief());
            }
            tvPublicNumberRightContent.setText(stringBuilder);
        }
        // Putting the constant first makes the check null-safe. Only the string "1" counts as
        // followed and shows a gray "followed" label; null or any other value shows the white
        // "+follow" button.
        if ("1".equals(data.getIsSub())){
            tvPublicNumberRightSubscribe.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_attentioned));
            tvPublicNumberRightSubscribe.setTextColor(ContextCompat.getColor(mContext, R.color.alivc_common_font_gray_999));
            tvPublicNumberRightSubscribe.setText("已关注");
        }else{
            tvPublicNumberRightSubscribe.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_attention));
            tvPublicNumberRightSubscribe.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvPublicNumberRightSubscribe.setText("+关注");
        }

        // Both click targets report the same position and bean. The listener must check v.getId()
        // to tell a row tap from a follow-button tap.
        viewHodler.setClickListener(R.id.llPublicNumberRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick!=null){
                    recyclerViewItemClick.onItemClick(position,data,v);
                }
            }
        });

        viewHodler.setClickListener(R.id.tvPublicNumberRightSubscribe, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick!=null){
                    recyclerViewItemClick.onItemClick(position,data,v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_publicnumber_right_new_layout;
    }


    public RecyclerViewItemClick<WxhRandomBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<WxhRandomBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
