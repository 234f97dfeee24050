/*
 * Binds content items as a small cover image with a title and time, and forwards taps to a
 * listener held in this class. The image goes through the app component's imageLoader with centre
 * crop and a placeholder, passing the App.wifi flag along.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class PoliticsMessageRightAdapter extends BaseRecyclerAdapter<CommonContentBean> {

    /**
     * Separate from the base class's itemClick. Only this field is invoked by taps here, and a
     * null value makes taps do nothing.
     */
    private RecyclerViewItemClick<CommonContentBean> recyclerViewItemClick;
    public PoliticsMessageRightAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, final CommonContentBean bean) {
        // Null items return early, so a reused holder keeps its previous content and listener.
        if(bean == null) {
            return;
        }
        ImageView imgItemLittlePic = holder.getImageView(R.id.imgItemLittlePic);
        TextView tvItemLittleTitle = holder.getTextView(R.id.tvItemLittleTitle);
        TextView tvItemCommonTime = holder.getTextView(R.id.tvItemCommonTime);
        // The image and title views are null-checked, so binding continues when the holder lacks
        // them.
        if (imgItemLittlePic != null) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    CommonImageConfigImpl
                            .builder()
                            .url(bean.getCoverImg())
                            .imageView(imgItemLittlePic)
                            .wifi(App.wifi)
                            .isCropCenter(true)
                            .placeholder(R.mipmap.default_43)
                            .build());
        }
        if (tvItemLittleTitle != null) {
            tvItemLittleTitle.setText(bean.getTitle());
        }
        tvItemCommonTime.setText(bean.getTimeStr());
        // The listener goes on llItemHomePicLittle and captures the bind-time position and this
        // bean.
        holder.setClickListener(R.id.llItemHomePicLittle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != recyclerViewItemClick) {
                    recyclerViewItemClick.onItemClick(position,bean,v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_pic_little_layout;
    }

    public RecyclerViewItemClick<CommonContentBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<CommonContentBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
