/*
 * Binds a paged list of pictures, each in a PhotoView with its 1-based index over a total count
 * and a caption bar. The caller sets count before binding, because every item's "/total" label
 * reads it. One showText flag is shared by all items. A tap on any loaded picture flips the flag,
 * reports the new value through the inherited itemClick, and rebinds the whole list so every
 * caption bar shows or hides together.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.hutool.core.util.StrUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PicMoreBean;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class PicMoreAdapter extends BaseRecyclerAdapter<PicMoreBean> {
    private List<PicMoreBean> picMoreBeanList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Total shown after the slash. It stays at the int default of 0 until setCount is called, so
     * labels read "/0" until then.
     */
    private int count;

    /**
     * Shared by every item rather than kept per picture. It starts true so captions are visible on
     * first bind.
     */
    private boolean showText = true;
    public PicMoreAdapter(Context mContext) {
        super(mContext);
    }

    public List<PicMoreBean> getPicMoreBeanList() {
        return picMoreBeanList;
    }

    public void setPicMoreBeanList(List<PicMoreBean> picMoreBeanList) {
        this.picMoreBeanList = picMoreBeanList;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, PicMoreBean info) {
        // Items with a blank URL show the placeholder, no caption and no click action.
        LinearLayout llPicMoreBottom = holder.getView(R.id.llPicMoreBottom);
        PhotoView ivPicMore = holder.getView(R.id.photoViewPicMore);
        if (StrUtil.isBlank(info.getUrl())) {
            // Holders are reused, so the listener must be cleared here; otherwise a holder last
            // bound to a real picture would keep its toggle click.
            ivPicMore.setOnClickListener(null);
            ivPicMore.setImageResource(R.mipmap.default_11);
            holder.setText(R.id.tvPicItemCount, "" + (position+1));
            holder.setText(R.id.tvPicMoreCount, "/"+count);
            holder.setText(R.id.tvPicMoreTitle, "");
            return;
        }
        ivPicMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the listener runs, so itemClick receives the state
                // the captions are about to take.
                showText = !showText;
                if (null != itemClick) {
                    itemClick.onItemClick(position, showText, v);
                }
                notifyDataSetChanged();
            }
        });
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                CommonImageConfigImpl
                        .builder()
                        .url(info.getUrl())
                        .imageView(ivPicMore)
                        .wifi(App.wifi)
                        .placeholder(R.mipmap.default_11)
                        .build());
        // The index is 1-based: position 2 with count 5 shows "3" and "/5".
        holder.setText(R.id.tvPicItemCount, "" + (position+1));
        holder.setText(R.id.tvPicMoreCount, "/"+count);

        // A null description becomes an empty caption, so a reused holder does not keep the
        // previous picture's text.
        holder.setText(R.id.tvPicMoreTitle, info.getDescription()!=null?info.getDescription():"");
        if (showText) {
            llPicMoreBottom.setVisibility(View.VISIBLE);
        }else {
            llPicMoreBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_picmore_layout;
    }

    public boolean isShowText() {
        return showText;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }
}
