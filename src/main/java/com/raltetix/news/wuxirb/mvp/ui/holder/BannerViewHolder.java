/*
 * Supplies each page view for an MZBanner carousel of CommonContentBean items. The constructor
 * takes the ImageLoader from the app component, createView inflates banner_item and caches its
 * image and title views, and onBind fills those cached views for one item. The holder keeps one
 * pair of cached views, so onBind writes to whatever the latest createView produced. showText must
 * be set before createView or onBind runs for them to see the new value.
 */
package com.raltetix.news.wuxirb.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * 自定义轮播图样式
 */
public class BannerViewHolder implements MZViewHolder<CommonContentBean> {
    private ImageView imgBanner;
    private TextView tvBannerTitle;
    /**
     * Defaults to true; read by both createView and onBind.
     */
    private boolean showText = true;
    private Context context;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public BannerViewHolder(Context context) {
        this.context = context;
        // The image loader is fetched once here and reused for every bind.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        // The views are cached in fields because onBind receives no view, so onBind depends on
        // createView having run first.
        imgBanner = (ImageView) view.findViewById(R.id.imgBanner);
        tvBannerTitle = (TextView) view.findViewById(R.id.tvBannerTitle);
        if (showText) {
            tvBannerTitle.setVisibility(View.VISIBLE);
        } else {
            tvBannerTitle.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onBind(Context context, int position, CommonContentBean data) {
        // 数据绑定
        if (TextUtils.isEmpty(data.getTitle())) {
            // An empty or null title hides the text with INVISIBLE, which keeps its space, whereas
            // showText false uses GONE.
            tvBannerTitle.setVisibility(View.INVISIBLE);
        } else {
            tvBannerTitle.setText(data.getTitle());
            tvBannerTitle.setVisibility(showText ? View.VISIBLE : View.GONE);
        }
        // Loads getCarouselImg into the image view, center-cropped, with default_169 as
        // placeholder and App.wifi passed into the image config.
        mImageLoader.loadImage(imgBanner.getContext(),
                CommonImageConfigImpl.builder().url(data.getCarouselImg()).imageView(imgBanner).wifi(App.wifi).isCropCenter(true)
                        .placeholder(R.mipmap.default_169)
                        .build());
    }

    /**
     * 设置banner是否显示标题
     */
    public void setShowText(boolean showText) {
        // Affects only views created or bound after this call, not pages already shown.
        this.showText = showText;
    }

    /**
     * @return banner是否显示标题
     */
    public boolean isShowText() {
        return showText;
    }
}
