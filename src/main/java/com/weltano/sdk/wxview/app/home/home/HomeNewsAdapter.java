package com.weltano.sdk.wxview.app.home.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.viewholder.NewsViewHolder;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.GlideImageLoader4Banner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.yunzhou.advertswitcher.AdvertSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The row type comes from content, not from a fixed layout. The data list is shared with the
 * presenter, so any change to it needs a notify call here.
 */
public class HomeNewsAdapter extends RecyclerView.Adapter {
    private final int VIEW_TYPE_HEAD      = 0;
    private final int VIEW_TYPE_DAILY_TOP = 1;
    private final int VIEW_TYPE_NEWS      = 2;

    private List    mData      = null;
    private Context mContext   = null;

    private Banner mHeaderBannerView = null;
    private AdvertSwitcher mAdvertView = null;

    public HomeNewsAdapter(Context context, List datas) {
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // A List counts as a header only at position 0 or 1. An Information element at any
        // position is a news row. Any other element yields -1.
        if (position == 0 && this.mData.get(position) instanceof List) {
            return VIEW_TYPE_HEAD;
        } else if (position == 1 && this.mData.get(position) instanceof List) {
            return VIEW_TYPE_DAILY_TOP;
        } else if (this.mData.get(position) instanceof Information) {
            return VIEW_TYPE_NEWS;
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                itemView = LayoutInflater.from(this.mContext).inflate(R.layout.txws_travel_recycler_home_banner, parent, false);
                // The banner layout's root is the Banner view itself. Only then is it kept, so
                // startPlay and stopPlay can reach it.
                if (itemView instanceof Banner) {
                    mHeaderBannerView = (Banner) itemView;
                }
                return new BannerHolder(itemView);
            case VIEW_TYPE_DAILY_TOP:
                itemView = LayoutInflater.from(this.mContext).inflate(R.layout.txws_travel_recycler_home_daily_top, parent, false);
                // The most recently inflated advert view is kept, so the fragment's resume and
                // pause can start and stop it.
                this.mAdvertView = (AdvertSwitcher) itemView.findViewById(R.id.advert_switch);
                return new DailyTopHoler(itemView);
            case VIEW_TYPE_NEWS:
                itemView = LayoutInflater.from(this.mContext).inflate(R.layout.txws_travel_recycler_home_news, parent, false);
                return new NewsViewHolder(itemView);
            default:
                break;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class picks the cast of the element, which matches what getItemViewType
        // checked at that position.
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).bindViews(this.mContext, (List<com.weltano.sdk.wxview.bean.Banner>)this.mData.get(position));
        } else if (holder instanceof DailyTopHoler) {
            ((DailyTopHoler) holder).bindView((List)this.mData.get(position));
        } else if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder) holder).bindView(this.mContext, position, (Information)this.mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows.
        return null == this.mData ? 0 : this.mData.size();
    }

    public void startPlay() {
        if (mHeaderBannerView != null) {
            mHeaderBannerView.startAutoPlay();
        }

        if (mAdvertView != null) {
            mAdvertView.start();
        }
    }

    public void stopPlay() {
        if (mHeaderBannerView != null) {
            mHeaderBannerView.stopAutoPlay();
        }

        if (mAdvertView != null) {
            mAdvertView.stop();
        }
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        private Banner mBannerView = null;

        private BannerHolder(View itemView) {
            super(itemView);

            this.mBannerView = (Banner) itemView;
            this.mBannerView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);  //设置banner样式
            this.mBannerView.setIndicatorGravity(6);
        }

        public void bindViews(final Context context, final List<com.weltano.sdk.wxview.bean.Banner> datas) {
            // A null or empty list leaves the banner as it was.
            if (datas != null && datas.size() > 0) {
                // Only image URLs are handed to the banner. Clicks map the position back to the
                // same index in datas, so both lists must stay in the same order.
                List<String> urls = new ArrayList<>();
                for (com.weltano.sdk.wxview.bean.Banner item : datas) {
                    urls.add(item.getImageUrl());
                }

                this.mBannerView.setImages(urls);
                this.mBannerView.setImageLoader(new GlideImageLoader4Banner());
                this.mBannerView.start();
                this.mBannerView.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Clicks at positions outside the bound list are ignored.
                        if (position < 0 || position >= datas.size()) {
                            return;
                        }
                        com.weltano.sdk.wxview.bean.Banner bannerData = datas.get(position);
                        if (bannerData == null) return;

                        int bannerType = bannerData.getBannerType();

                        // The meaning of getLinkUrl depends on the type. Types 1, 2, 4 and 7 parse
                        // it as a numeric id. Type 5 passes it as a web page URL. Type 6 opens it
                        // with ACTION_VIEW. Any other type does nothing.
                        switch (bannerType) {
                            case 1 :         //热点事件
                            case 2 :    //选点
                            case 4 :    //每日头条 跳转到热点事件
                                ARouter.getInstance().build("/travel/info")
                                        .withString("information_title", bannerData.getBannerName())
                                        .withInt("information_id", Integer.valueOf(bannerData.getLinkUrl()))
                                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                        .navigation(context);
                                break;
                            case 7 :          //专题
                                ARouter.getInstance().build("/info/thematic")
                                        .withString("title", bannerData.getBannerName())
                                        .withInt("thematic_id", Integer.valueOf(bannerData.getLinkUrl()))
                                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                        .navigation(context);
                                break;
                            case 5 :       //说明
                                ARouter.getInstance().build("/user/instructions")
                                        .withString("title", bannerData.getBannerName() )
                                        .withString("webview_url", bannerData.getLinkUrl())
                                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                        .navigation(context);
                                break;
                            case 6 :         //HTML5页面
                                Uri uri = Uri.parse(bannerData.getLinkUrl());
                                Intent it = new Intent(Intent.ACTION_VIEW,uri);
                                context.startActivity(it);
                            default:break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Only the group's visibility is set here. The advert content is not bound by this holder.
     */
    public static class DailyTopHoler extends RecyclerView.ViewHolder {
        private LinearLayout llGroupView = null;

        private DailyTopHoler(View itemView) {
            super(itemView);

            this.llGroupView = (LinearLayout) itemView.findViewById(R.id.ll_top_group);
        }

        public void bindView(List datas) {
            // A null or empty list hides the whole group.
            if (CommonUtils.isListEmpty(datas)) {
                this.llGroupView.setVisibility(View.GONE);
            } else {
                this.llGroupView.setVisibility(View.VISIBLE);
            }
        }
    }
}
