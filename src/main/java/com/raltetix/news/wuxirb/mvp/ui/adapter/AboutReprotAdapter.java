/*
 * Binds news content beans into rows of a small-picture layout: a cover image loaded through the
 * app component's image loader, the title and time text, and a click on the row container passed
 * on to the base adapter's itemClick listener.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class AboutReprotAdapter extends BaseRecyclerAdapter<CommonNewContentBean> {

    public AboutReprotAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final CommonNewContentBean model) {
        // A null model binds nothing, so a recycled row keeps whatever it showed last.
        if (model != null) {
            ImageView imgItemLittlePic = holder.getImageView(R.id.imgItemLittlePic);
            // The cover is center-cropped with a placeholder, and App.wifi is read at bind time,
            // so a change to it only affects rows bound later.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    CommonImageConfigImpl
                            .builder()
                            .url(model.getCoverImg())
                            .imageView(imgItemLittlePic)
                            .wifi(App.wifi)
                            .isCropCenter(true)
                            .placeholder(R.mipmap.default_43)
                            .build());
            holder.setText(R.id.tvItemLittleTitle, model.getTitle())
                    .setText(R.id.tvItemCommonTime, model.getTimeStr());
            holder.setClickListener(R.id.llItemHomePicLittle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position and model are the ones captured at bind time, and the click is
                    // ignored while no listener is set.
                    if (itemClick != null) itemClick.onItemClick(position, model, view);
                }
            });
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_pic_little_layout;
    }
}
