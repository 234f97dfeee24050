/*
 * Binds NewsBean rows of a follow list: it forwards row clicks, shows a label on the first row
 * only, and draws a circular avatar image. A null bean skips all of these steps.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SocailMyFollowAdapter extends BaseRecyclerAdapter<NewsBean> {

    public SocailMyFollowAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, NewsBean newsBean) {
        if (newsBean != null) {
            // The listener captures this bind's position and bean, and the click is reported with
            // the clicked view.
            holder.setClickListener(R.id.llSocialMyFollow, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClick) {
                        itemClick.onItemClick(position, newsBean, view);
                    }
                }
            });
            TextView tvSocialMyFollowMy = holder.getTextView(R.id.tvSocialMyFollowMy);
            // Both branches set visibility because holders are recycled, so a former first row
            // must hide the label again.
            if (position == 0) {
                tvSocialMyFollowMy.setVisibility(View.VISIBLE);
            } else {
                tvSocialMyFollowMy.setVisibility(View.GONE);
            }
            ImageView itemImg = holder.getImageView(R.id.imgSocialMyFollow);
            // centerCrop runs before circleCrop, so the image is filled and then cut to a circle;
            // dontAnimate turns off the fade when the image appears.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.default_43)
                    .centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            // The load source is the default_43 resource itself, not a field of newsBean, so every
            // row shows that image.
            Glide.with(mContext).load(R.mipmap.default_43).apply(requestOptions).into(itemImg);

        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_socialmyfollow_layout;
    }
}
