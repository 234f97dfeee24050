/*
 * Shows a grid or list of news items that binds only each item's image, loaded through the app
 * component's image loader. The image is centre-cropped and shown with a placeholder until it
 * loads.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class ReportAdapter extends BaseRecyclerAdapter<NewsBean> {

    public ReportAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder viewHodler, int position, NewsBean data) {
        // When data is null nothing is bound, so a recycled view keeps the image it last showed.
        if (data!=null){
            ImageView imgItemReportLittlePic = viewHodler.getImageView(R.id.imgItemReportLittlePic);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(data.getImgUrl())
                    .imageView(imgItemReportLittlePic)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(R.mipmap.default_43)
                    .build());
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_notice_layout;
    }
}
