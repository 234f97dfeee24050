/*
 * Builds a two-tab feed screen with a top image carousel, a paged carousel of recommended items
 * shown four per page, and one list that shows either the recent-content feed or the subscription
 * feed. initData creates the presenter and runs the first load, and the presenter answers through
 * the handle callbacks, which fill the banners or add pages to recentlyList and recommendList.
 * Each feed keeps its own page index and refresh flag, so paging one tab leaves the other's
 * position alone. currentTab decides which accumulated list is pushed into the shared adapter, tab
 * clicks swap the style and the list, and a pull-down resets both feeds to page one.
 */
package net.dravator.mobile.wxgc.fragment.wuxi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.CusConvenientBanner;
import com.dravator.xinhuasdk.widget.convenientbanner.ConvenientBanner;
import com.dravator.xinhuasdk.widget.convenientbanner.holder.CBViewHolderCreator;
import com.dravator.xinhuasdk.widget.convenientbanner.holder.Holder;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnPullDownListener;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.CarouselData;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.wechat.GetRecomListResult;
import mobile.dravator.model.wechat.RecomListData;
import mobile.dravator.model.wechat.WxContentListData;
import mobile.dravator.model.wechat.WxContentListResult;
import mobile.dravator.model.wechat.WxSubContentListResult;

import net.dravator.mobile.presenter.wuxihao.WuxihaoPresenter;
import net.dravator.mobile.presenter.wuxihao.WuxihaoWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.service.SimpeWebViewActivity;
import net.dravator.mobile.wxgc.activity.wx.WxSubscribeActivity;
import net.dravator.mobile.wxgc.adapter.wuxihao.RecommendAdapter;
import net.dravator.mobile.wxgc.adapter.wuxihao.WuxihaoRecycleAdapter;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.cordlayout.RefreshContainer;

public class IndexWuxiFragment extends HBaseRecyclerViewFragment<WxContentListData> implements WuxihaoWrapper.ViewModel {

    /**
     * Created in initData and used by onStart, onStop and every fetch without a null check, so it
     * must exist before any of them runs; setPresenter can replace it.
     */
    private WuxihaoWrapper.Presenter presenter;

    @BindView(R.id.refreshContainer)
    RefreshContainer refreshContainer;
    @BindView(R.id.topCusConvenientBanner)
    CusConvenientBanner topCusConvenientBanner;

    @BindView(R.id.recommendCusConvenientBanner)
    CusConvenientBanner recommendCusConvenientBanner;

    @BindView(R.id.tvRecommendMore)
    TextView tvRecommendMore;

    @BindView(R.id.main_appbar)
    AppBarLayout main_appbar;

    @BindView(R.id.rlRecentlyLayout)
    RelativeLayout rlRecentlyLayout;

    @BindView(R.id.tvRecently)
    TextView tvRecently;

    @BindView(R.id.vRecentlyLine)
    View vRecentlyLine;


    @BindView(R.id.rlRecommendLayout)
    RelativeLayout rlRecommendLayout;

    @BindView(R.id.tvRecommend)
    TextView tvRecommend;

    @BindView(R.id.vRecommendLine)
    View vRecommendLine;

    @BindView(R.id.viewLine)
    View viewLine;

    @BindView(R.id.viewLine2)
    View viewLine2;

    /**
     * Read from shared preferences under "user_id" and sent with each subscription-feed request;
     * onResume reads it again while it is still empty.
     */
    private String userId;

    /**
     * Accumulated pages of the recent feed. It stays null until the first non-empty page arrives,
     * and a refresh clears it in place rather than replacing it.
     */
    private List<WxContentListData> recentlyList;
    private int recentlyPageIndex = 1;                            //当前页码
    private boolean isRefreshRecentlty = true;                       //是否下拉刷新

    /**
     * Accumulated pages of the subscription feed; while it is null, the first switch to tab 1
     * knows nothing has been loaded yet and starts a fetch.
     */
    private List<WxContentListData> recommendList;
    private int recommendPageIndex = 1;                            //当前页码
    private boolean isRefreshRecommend = true;                       //是否下拉刷新

    /**
     * Result handlers push data into the adapter only for the tab shown, so the hidden tab's list
     * keeps growing without being drawn.
     */
    private int currentTab = 0;                                   //当前显示tab,0:最近动态，1：推荐订阅；


    @Override
    public int getLayoutId() {
        return R.layout.fragment_wuxihao;
    }




    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Starts with no data; updateList later fills it with whichever feed the current tab
        // shows.
        mAdapter = new WuxihaoRecycleAdapter(getActivity(), null);
        return mAdapter;
    }


    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }


    @Override
    public void setPresenter(WuxihaoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData() {
        super.initData();
        // Replaces any presenter given earlier through setPresenter, and must run before
        // onPullDownRefrsh below, which calls it.
        presenter = new WuxihaoPresenter(getActivity(), this);

        userId = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_id");

        currentTab = 0;

        refreshContainer.attachCoordinatorLayout(main_appbar);

        refreshContainer.setOnPullDownListener(new OnPullDownListener() {
            @Override
            public void onPullDown() {
                // A user pull also reloads the subscription feed, unlike the first load below.
                onPullDownRefrsh(true);

            }
        });

        // The first load fetches the channel detail, the recommendations and the recent feed only;
        // the subscription feed waits until tab 1 is first opened in onViewClicked.
        onPullDownRefrsh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id may still be empty when initData ran, so it is read again on each resume until a
        // value is found.
        if (TextUtils.isEmpty(userId)) {
            userId = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_id");
        }
    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult result) {
        // The channel lookup for the code "wxh", sent from onPullDownRefrsh, supplies the channel
        // id that the carousel request needs, so the carousel fetch is chained here.
        if (result != null && result.isSucc()) {
            presenter.getCarouseList(result.channel.id);
        }
    }


    @Override
    public void handleGetCarouseListResult(final GetCarouselListResult ret) {
        if (ret != null) {
            // A failed or empty reply hides the banner and its divider; a null reply leaves them
            // as they are.
            if (ret.isSucc() && ret.list.size() > 0) {
                topCusConvenientBanner.setVisibility(View.VISIBLE);
                topCusConvenientBanner.setCanLoop(true);
                // The ConvenientBanner library takes this value in milliseconds, so a page turns
                // every 3 seconds.
                topCusConvenientBanner.startTurning(3000);
                viewLine.setVisibility(View.VISIBLE);

                topCusConvenientBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        // Each page holder is given the total count so it can show an "n/total"
                        // counter.
                        return new TopLunboImageHolderView(ret.list.size());
                    }
                }, ret.list).setPointViewVisible(false);

            } else {
                topCusConvenientBanner.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleGetRecomListResult(GetRecomListResult result) {
        if (result != null) {
            if (result.isSucc() && result.list.size() > 0) {

                recommendCusConvenientBanner.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);

                // Splits the recommendations into pages of four; for example, 10 items become
                // pages of 4, 4 and 2.
                List<List<RecomListData>> lists = createList(result.list, 4);
                // Unlike the top banner, this one shows centered page dots with two drawable
                // states and is not set to turn on its own.
                recommendCusConvenientBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new RecommendLunboImageHolderView();
                    }
                }, lists).setPointViewVisible(true).setPageIndicator(new int[]{R.mipmap.iv_gray_point, R.mipmap.iv_red_point}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

            } else {
                recommendCusConvenientBanner.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleWxContentListResult(WxContentListResult result) {
        // Both refresh indicators are stopped before the result is checked, so a failed request
        // still ends the spinner.
        if (refreshContainer != null) {
            refreshContainer.onRefreshCompleted();
        }

        if (mRefreshView != null) {
            mRefreshView.onRefreshCompleted();
        }

        if (result != null && result.isSucc() && result.list != null) {
            // A page-one reply empties the old list, so the new first page replaces it instead of
            // being appended.
            if (isRefreshRecentlty) {
                if (recentlyList != null) {
                    recentlyList.clear();
                }
            }

            if (result.list.size() > 0) {
                if (recentlyList == null) {
                    recentlyList = new ArrayList<>();
                }
                recentlyList.addAll(result.list);

            } else {
                // Only an empty later page shows the no-more-data toast.
                if (recentlyPageIndex > 1) {
                    HToast.showShort(R.string.nomore_data);
                }
            }

            // Only the tab on screen redraws; when tab 1 is shown, the recent feed still
            // accumulates and appears on the next switch back.
            if (currentTab == 0) {
                updateList(recentlyList);
            }
        } else if (!isRefreshRecentlty && recentlyPageIndex > 1) {
            recentlyPageIndex = recentlyPageIndex - 1;
        }
    }

    /**
     * Mirrors handleWxContentListResult for the subscription feed, using recommendList,
     * recommendPageIndex, isRefreshRecommend and tab 1.
     */
    @Override
    public void handleWxSubContentListResult(WxSubContentListResult result) {
        if (refreshContainer != null) {
            refreshContainer.onRefreshCompleted();
        }

        if (mRefreshView != null) {
            mRefreshView.onRefreshCompleted();
        }

        if (result != null && result.isSucc() && result.list != null) {
            if (isRefreshRecommend) {
                if (recommendList != null) {
                    recommendList.clear();
                }
            }
            if (result.list.size() > 0) {
                if (recommendList == null) {
                    recommendList = new ArrayList<>();
                }
                recommendList.addAll(result.list);

            } else {
                if (recommendPageIndex > 1) {
                    HToast.showShort(R.string.nomore_data);
                }
            }

            if (currentTab == 1) {
                updateList(recommendList);
            }
        } else if (!isRefreshRecommend && recommendPageIndex > 1) {
            recommendPageIndex = recommendPageIndex - 1;
        }
    }

    /**
     * Cuts sourceTags into consecutive groups of groupSize, keeping their order, and the last
     * group may be shorter. For example, 9 items with a size of 4 give a listSize of 9/4+1 = 3,
     * and the groups cover indexes 0-3, 4-7 and 8. An empty source gives an empty outer list.
     */
    public List<List<RecomListData>> createList(List<RecomListData> sourceTags, int groupSize) {

        List<List<RecomListData>> targedss = new ArrayList<>();

        int listSize = 0;
        // Ceiling division: one extra group holds the remainder when the size does not divide
        // evenly.
        if (sourceTags.size() % groupSize == 0) {
            listSize = sourceTags.size() / groupSize;

        } else {
            listSize = sourceTags.size() / groupSize + 1;
        }
        for (int listIndex = 0; listIndex < listSize; listIndex++) {
            List<RecomListData> list = new ArrayList<>();
            for (int i = listIndex * groupSize; i <= groupSize * (listIndex + 1) - 1; i++) {
                // Skips indexes past the end, which only happens in the final, shorter group, such
                // as indexes 9 to 11 in the 9-item example.
                if (i <= sourceTags.size() - 1) {
                    list.add(sourceTags.get(i));
                }
            }
            targedss.add(list);
        }
        return targedss;
    }

    /**
     * 刷新轮播、推荐列表及最近动态第一页，refreshRecomment为true时同时刷新推荐订阅第一页
     */
    private void onPullDownRefrsh(boolean refreshRecomment) {
        // Both feeds go back to page one even when only the recent feed is fetched again, so the
        // next subscription reply is treated as a fresh first page.
        isRefreshRecentlty = true;
        recentlyPageIndex = 1;

        isRefreshRecommend = true;
        recommendPageIndex = 1;

        presenter.getDetailByCode("wxh");
        presenter.getRecomList();
        // Pages hold 10 items, the same size onLoadMore asks for.
        presenter.getWxContentList(recentlyPageIndex, 10);
        if (refreshRecomment) {
            presenter.getSubContentList(userId, recommendPageIndex, 10);
        }

    }

    /**
     * Pull-down refresh comes through refreshContainer's listener set in initData, while
     * onLoadMore below serves the end of this list.
     */
    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.BOTTOM;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    public void onLoadMore() {
        // Pages only the feed on screen. The index is raised before the request, and the result
        // handler lowers it again if the request fails.
        if (currentTab == 0) {
            isRefreshRecentlty = false;
            recentlyPageIndex = recentlyPageIndex + 1;
            presenter.getWxContentList(recentlyPageIndex, 10);

        } else if (currentTab == 1) {
            isRefreshRecommend = false;
            recommendPageIndex = recommendPageIndex + 1;
            presenter.getSubContentList(userId, recommendPageIndex, 10);
        }
    }

    @Override
    public void itemClick(int position, WxContentListData t) {
        super.itemClick(position, t);
        // Opens the item's url in the web view screen; a null item is ignored.
        if (t != null) {
            Bundle args = new Bundle();
            args.putString("url", t.url);

            HBaseActivity.launcher(getActivity(), SimpeWebViewActivity.class, args);

        }

    }

    @OnClick({R.id.rlRecentlyLayout, R.id.rlRecommendLayout, R.id.tvRecommendMore})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlRecentlyLayout:
                // Clicking the tab already shown does nothing, so its list and scroll position are
                // not reset.
                if (currentTab != 0) {
                    currentTab = 0;
                    updateStyle(currentTab);
                    updateList(recentlyList);

                }
                break;
            case R.id.rlRecommendLayout:
                if (currentTab != 1) {
                    currentTab = 1;
                    updateStyle(currentTab);
                    updateList(recommendList);
                    // Only the first visit to tab 1 fetches; later visits show the cached list.
                    // The fetch uses recommendPageIndex, which onPullDownRefrsh resets to 1.
                    if (recommendList == null) {
                        presenter.getSubContentList(userId, recommendPageIndex, 10);
                    }

                }
                break;
            case R.id.tvRecommendMore:

                // Opens the full subscription screen with no arguments.
                HBaseActivity.launcher(mContext, WxSubscribeActivity.class, null);

                break;
        }
    }

    /**
     * The parameter shadows the field of the same name. The selected tab gets the underline and
     * the first color, and the other tab loses its underline and gets the second color.
     */
    private void updateStyle(int currentTab) {
        if (currentTab == 0) {
            vRecentlyLine.setVisibility(View.VISIBLE);
            vRecommendLine.setVisibility(View.GONE);
            tvRecently.setTextColor(Color.parseColor("#c40601"));
            tvRecommend.setTextColor(Color.parseColor("#333333"));

        } else if (currentTab == 1) {
            vRecentlyLine.setVisibility(View.GONE);
            vRecommendLine.setVisibility(View.VISIBLE);
            tvRecently.setTextColor(Color.parseColor("#333333"));
            tvRecommend.setTextColor(Color.parseColor("#c40601"));

        }

    }

    /**
     * Passes the refresh flag as true along with the whole accumulated list, the same call
     * RecentlyWuxiFragment makes for a first page, so each call gives the adapter the full list of
     * one tab.
     */
    public void updateList(List<WxContentListData> result) {
        mAdapter.addList(true, result);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 热点头条轮播
     */
    public class TopLunboImageHolderView implements Holder<CarouselData> {
        private SimpleDraweeView imageView;
        private TextView tv_banner_title;
        private TextView tv_banner_count;

        /**
         * The total number of carousel pages, used only for the counter text.
         */
        private int carouselSize;

        public TopLunboImageHolderView(int size) {
            this.carouselSize = size;
        }

        @Override
        public View createView(Context context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout rlView = (RelativeLayout) inflater.inflate(R.layout.vp_item_topic_banner, null);

            imageView = (SimpleDraweeView) rlView.findViewById(R.id.imageView);

            tv_banner_title = (TextView) rlView.findViewById(R.id.tv_banner_title);
            tv_banner_count = (TextView) rlView.findViewById(R.id.tv_banner_count);

            return rlView;
        }

        @Override
        public void UpdateUI(Context context, int position, final CarouselData data) {

            HFresco.with(imageView).load(data.getmCarouselImg());
            // Uses the list title when it is set and falls back to the plain title when it is
            // empty.
            tv_banner_title.setText(!TextUtils.isEmpty(data.listtitle) ? data.listtitle : data.title);
            // The counter is one-based: position 0 of 5 shows "1/5".
            tv_banner_count.setText((position + 1) + "/" + carouselSize);

            // The listener is set again on each update, so a reused view opens the url of the page
            // it now shows.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle args = new Bundle();
                    args.putString("url", data.url);

                    HBaseActivity.launcher(getActivity(), SimpeWebViewActivity.class, args);
                }
            });
        }
    }


    /**
     * 推荐订阅轮播，每页一组网格
     */
    public class RecommendLunboImageHolderView implements Holder<List<RecomListData>> {
        private GridView recommendGridview;

        @Override
        public View createView(Context context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout rlView = (RelativeLayout) inflater.inflate(R.layout.item_gridview, null);
            recommendGridview = (GridView) rlView.findViewById(R.id.recommendGridview);
            return rlView;
        }

        @Override
        public void UpdateUI(Context context, int position, List<RecomListData> data) {
            // A new adapter is made on each update, holding that page's group of up to four items.
            recommendGridview.setAdapter(new RecommendAdapter(data,getActivity()));
        }
    }
}
