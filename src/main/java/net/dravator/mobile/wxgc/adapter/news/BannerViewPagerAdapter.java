/*
 * Pages a banner from ready-made views, with CarouselData kept in a parallel list, both given by
 * setDatas. instantiateItem attaches the view at a position and shows the play icon when that
 * position's data has contentType 4. It also wires the image so a click hands the position, the
 * view and its data to the banner listener. Data must match the views index for index, since both
 * lists are read with the same position.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mobile.dravator.model.CarouselData;

import net.dravator.mobile.wxgc.R;

public class BannerViewPagerAdapter extends PagerAdapter{
    private List<View> list;
    private List<CarouselData> bannerDatas;
    private FrameLayout flVideoContainer;
    private ImageView ivPlayIcon;

    public BannerViewPagerAdapter(Context context) {
        this.mContext = context;
    }

    private boolean isPlayingVideo = false;
    private Context mContext;

    @Override
    public int getCount() {
        // A null or empty view list gives zero pages.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * The caller's lists are kept by reference, so clear() also empties them.
     */
    public void setDatas(final List<View> views, final List<CarouselData> datas) {
        this.list = views;
        this.bannerDatas = datas;
    }

    /**
     * No notify is sent here, so the caller must notify the pager after clearing.
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        if (bannerDatas != null) {
            bannerDatas.clear();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached. It stays in the list so the same view can be attached again
        // later.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's view is its own key, which matches instantiateItem returning the view.
        return view == object;
    }

    private NewsListAdapter.BannerOnItemClickListener mBannerItemClickListener;

    public NewsListAdapter.BannerOnItemClickListener getmBannerItemClickListener() {
        return mBannerItemClickListener;
    }

    public void setmBannerItemClickListener(final NewsListAdapter.BannerOnItemClickListener mBannerItemClickListener) {
        this.mBannerItemClickListener = mBannerItemClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = list.get(position);
        container.addView(view);
        FrameLayout flVideoContainer = (FrameLayout) view.findViewById(R.id.flVideoContainer);
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.imageView);
        ImageView ivPlayIcon = (ImageView) view.findViewById(R.id.ivPlayerIcon);
        if (bannerDatas.get(position).contentType == 4) {
            ivPlayIcon.setVisibility(View.VISIBLE);
        } else {
            ivPlayIcon.setVisibility(View.GONE);
        }
        // The position is captured per page, and the data is read from bannerDatas only when the
        // click happens.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBannerItemClickListener != null) {
                    mBannerItemClickListener.onBannerItemClick(position, v, bannerDatas.get(position));
                }
            }
        });

        return list.get(position);
    }

}
