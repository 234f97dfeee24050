/*
 * Binds recommended accounts to rows that show a follow label, a square avatar, a name and a line
 * with the follower and publish counts. A publish count above 10000 is shortened to whole units of
 * 万. Tapping the row container forwards position, bean and view to the inherited itemClick
 * listener, when one is set.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.SocialRecommendBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SocialRecommendAdapter extends BaseRecyclerAdapter<SocialRecommendBean> {

    public SocialRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, SocialRecommendBean socialRecentBean) {
        if(socialRecentBean!=null){
            // The label text is set on every bind in both branches, so a recycled row never keeps
            // the follow state of its previous account.
            if(!socialRecentBean.isFollow()){
                holder.setText(R.id.tvItemSocialRecommendFollow, "+关注");
            } else {
                holder.setText(R.id.tvItemSocialRecommendFollow, "已关注");
            }
            // Glide shows the default head image until the real one loads. dontAnimate avoids a
            // fade when a recycled row swaps pictures.
            ImageView imgHead = holder.getImageView(R.id.imgSocialRecommend);
            // 方形头像
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            Glide.with(mContext).load(socialRecentBean.getImg()).apply(options).into(imgHead);
            // 设置关注数、发布数和名字
            int publishCount = 0;
            String publishUnit = "";
            // The count is converted with Integer.valueOf and divided with integer division above
            // 10000. For example, 25999 becomes 2 with 万, giving "2万条发布". A count of exactly 10000
            // is not above the limit, so it is shown in full with an empty unit.
            if(Integer.valueOf(socialRecentBean.getPublishcount())> 10000){
                publishCount = Integer.valueOf(socialRecentBean.getPublishcount()) / 10000;
                publishUnit = "万";
            } else {
                publishCount = Integer.valueOf(socialRecentBean.getPublishcount());
            }
            holder.setText(R.id.tvSocialRecommendContent, socialRecentBean.getFollowCount()+"人关注    "+publishCount+publishUnit+"条发布")
                    .setText(R.id.tvSocialRecommendName, socialRecentBean.getName());
            // 设置点击事件
            holder.setClickListener(R.id.tvItemSocialRecommendFollow, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // position and bean are captured when the row binds. The listener reports the item
            // this row showed at that bind.
            holder.setClickListener(R.id.llSocialrecent, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClick!=null){
                        itemClick.onItemClick(position, socialRecentBean, v);
                    };
                }
            });
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_socialrecommend_layout;
    }
}
