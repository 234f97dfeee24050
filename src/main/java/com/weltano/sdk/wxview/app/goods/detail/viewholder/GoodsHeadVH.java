/*
 * Binds the header of a goods detail list: an image banner, the scenic spot name with its optional
 * level, a page index label, the address and the category title. The banner's page-change callback
 * updates the index label. It uses an image count fixed at bind time, so the label shows the
 * current one-based page and the total as the user swipes.
 */
package com.weltano.sdk.wxview.app.goods.detail.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.GoodPreview;
import com.weltano.sdk.wxview.bean.TravelGoods;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.GlideImageLoader4Banner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: Banner 及景区信息
 */
public class GoodsHeadVH extends RecyclerView.ViewHolder {
    private Banner mParkView = null;
    private TextView mParkNameView = null;
    private TextView mIndexPicView = null;
    private TextView mParkLocationView = null;
    private TextView mCatagoryTitle = null;
    
    public GoodsHeadVH(View itemView) {
        super(itemView);

        mParkView = itemView.findViewById(R.id.advert_banner);
        mParkNameView = itemView.findViewById(R.id.tv_goods_describe);
        mIndexPicView = itemView.findViewById(R.id.tv_img_index);
        mParkLocationView = itemView.findViewById(R.id.tv_location);
        mCatagoryTitle = itemView.findViewById(R.id.tv_park_ticket_title);
        // Indicator dots are turned off once here at construction, so bindView does not need to
        // repeat it.
        mParkView.setBannerStyle(BannerConfig.NOT_INDICATOR); //去除指示器圆球
    }

    /**
     * Returns early on a null context or a null goods object, leaving a recycled header unchanged.
     */
    public void bindView(final Context context, final TravelGoods travelGoods) {
        if (context == null || travelGoods == null) {
            return;
        }

        // The banner is filled and started only when there are images; with none, it is left as it
        // was.
        if (!CommonUtils.isListEmpty(travelGoods.getGoodsImages())) {
            List<String> images = new ArrayList<>();
            // Collects just the URL of each preview, in list order, because the banner takes plain
            // strings.
            for (GoodPreview preview : travelGoods.getGoodsImages()) {
                images.add(preview.getGoodsImgUrl());
            }

            // 设置轮播要显示的列表
            mParkView.setImages(images);
            mParkView.setImageLoader(new GlideImageLoader4Banner()); // 网络地址加载
            mParkView.start();
        }

        // When a level is present, the name and level are combined through a format resource. When
        // the level is null or empty, the name is shown alone.
        if (!TextUtils.isEmpty(travelGoods.getScenicLevel())) {
            mParkNameView.setText(StringUtils.getStringById(context, R.string.txws_travel_park_name_describe, travelGoods.getScenicName(), travelGoods.getScenicLevel()));
        } else {
            mParkNameView.setText(travelGoods.getScenicName());
        }

        // Counted once here and captured by the listener, so the total stays fixed until the next
        // bind; a null image list counts as zero.
        final int imageCount = travelGoods.getGoodsImages() == null ? 0 : travelGoods.getGoodsImages().size();
        // Sets the label to the first page before any swipe.
        showPreviewIndex(context, 1, imageCount);
        mParkLocationView.setText(travelGoods.getScenicAddr());
        mCatagoryTitle.setText(travelGoods.getGoodsCatagoryName());

        // Replaces any listener left from a previous bind.
        mParkView.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Adds one to the reported position, so position 0 with four images displays 1 and
                // 4.
                showPreviewIndex(context, position + 1, imageCount);
            }
        });
    }

    private void showPreviewIndex(Context context, int currentIndex, int count) {
        // Converts both numbers to strings for the index resource, with the current page first and
        // the total second.
        mIndexPicView.setText(StringUtils.getStringById(context, R.string.txws_travel_park_preview_index, String.valueOf(currentIndex), String.valueOf(count)));
    }
}
