/*
 * Binds ItemLabelBean items into item_label_layout rows. Each row loads the bean's image into
 * imgLabel, with alltype as the placeholder, and its title into tvLabelTitle. A tap anywhere on
 * llItemLabel goes to the typed listener held in this class, not to the base class's itemClick.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.ItemLabelBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class ItemLabelAdapter extends BaseRecyclerAdapter<ItemLabelBean> {
    /**
     * Only stored and returned through getCount and setCount; nothing in binding reads it.
     */
    private int count=0;
    private RecyclerViewItemClick<ItemLabelBean> recyclerViewItemClick;

    public ItemLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final ItemLabelBean bean) {
        // A null item leaves the row untouched, so a recycled row keeps the image, text and click
        // listener of whatever it showed before.
        if (bean == null) {
            return;
        }

        ImageView imgLabel = holder.getImageView(R.id.imgLabel);
        TextView tvTitle = holder.getTextView(R.id.tvLabelTitle);

        // These null checks let binding carry on if the inflated layout lacks one of the two
        // views.
        if (imgLabel != null) {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(bean.getImg())
                    .imageView(imgLabel)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(R.mipmap.alltype)
                    .build());
        }

        if (tvTitle != null) {
            tvTitle.setText(bean.getTitle());
        }

        holder.setClickListener(R.id.llItemLabel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is read on each tap, so setRecyclerViewItemClick can be called
                // before or after the rows are bound.
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onItemClick(position, bean, v);
                }
            }
        });

    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_label_layout;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RecyclerViewItemClick<ItemLabelBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<ItemLabelBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
