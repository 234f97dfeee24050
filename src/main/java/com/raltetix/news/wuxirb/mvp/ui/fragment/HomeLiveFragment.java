/*
 * Shows a paged list of live items (previews, ongoing lives and finished lives) with pull to
 * refresh and load more. The refresh layout's listener asks the presenter for a page through
 * getListLive, and the presenter answers through getLiveListResult. That callback tags each item
 * with a display type, merges the page into dataList and hands the list to the adapter. The shared
 * fields isRefresh and pageNo carry the kind of request from the listener to the callback, so
 * isRefresh must be set for each request before its result is handled. A tap on an item opens one
 * of four activities chosen by its platform, type and live type, and a short banner slides away
 * after each non-empty refresh.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerHomeLiveComponent;
import com.raltetix.news.wuxirb.entity.ScreenEvent;
import com.raltetix.news.wuxirb.mvp.contract.HomeLiveContract;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveReportBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.HomeLivePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeLiveAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yunzhou.libcommon.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeLiveFragment extends BaseListForViewPagerFragment<HomeLivePresenter> implements HomeLiveContract.View {

    /**
     * Set by setupFragmentComponent and reused for every banner hide; showSnackBar replaces its
     * listener each time it runs.
     */
    @Inject
    TranslateAnimation translateAniHide;
    @BindView(R.id.llSnackbar)
    LinearLayout llSnackbar;
    @BindView(R.id.rlHomeLiveFragment)
    RelativeLayout rlHomeLiveFragment;
    @BindView(R.id.llSnackbarRefreshHome)
    LinearLayout llSnackbarRefreshHome;
    /**
     * Set by ARouter.getInstance().inject in loadViews from the "homeTitleBean" argument.
     */
    @Autowired
    HomeTitleBean homeTitleBean;
    HomeLiveAdapter homeLiveAdapter;
    /**
     * Holds an empty string when no user is stored, and is read again from preferences on each
     * refresh path, so the presenter gets the current login.
     */
    private String userId = "";
    /**
     * The list the adapter shows. A refresh replaces it with a new list object and load more
     * appends to it, so the adapter must be given it again after each result.
     */
    private List<HomeLiveContentDetailBean> dataList = new ArrayList<>();
    /**
     * True while the latest request is a page-1 refresh and false for load more. getLiveListResult
     * reads it to choose finishRefreshing or finishLoadmore, and to replace or append.
     */
    private boolean isRefresh = true;
    /**
     * The last page received; it starts at 1 and goes back to 1 on every refresh.
     */
    private int pageNo = 1;
    /**
     * The number of finished items in the latest page, taken before the section header is added.
     */
    private int finishSize = 0;

    public static HomeLiveFragment newInstance() {
        HomeLiveFragment fragment = new HomeLiveFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component and this view, then inject fills mPresenter and
     * translateAniHide; both stay null until this runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeLiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public Context getViewContext() {
        return getContext();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Reads the user again and starts a refresh every time, unlike onResume, which refreshes only
     * while the list is empty.
     */
    @Override
    protected void initResumeData() {
        UserBean bean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (bean != null) {
            userId = bean.getUserId();
        } else {
            userId = "";
        }
        if (tkRefreshLayout != null) {
            tkRefreshLayout.startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UserBean bean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (bean != null) {
            userId = bean.getUserId();
        } else {
            userId = "";
        }
        // Only an empty list triggers a refresh, so coming back to a loaded list keeps what is
        // shown.
        if (tkRefreshLayout != null && (dataList == null || dataList.size() == 0)) {
            tkRefreshLayout.startRefresh();
        }
    }

    /**
     * Reloads page 1 straight through the presenter, without calling mPresenter.reset() or
     * enableLoadMore(true) as onRefresh does. isRefresh true makes the result replace dataList.
     */
    public void onRefreshData() {
        UserBean bean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (bean != null) {
            userId = bean.getUserId();
        } else {
            userId = "";
        }
        if (mPresenter != null) {
            pageNo = 1;
            mPresenter.getListLive(userId, 1, true, false);
            isRefresh = true;
        }
    }

    @Override
    protected void loadViews(View view) {
        // Looks up the base class's list and refresh views by id; ARouter's inject then fills
        // homeTitleBean from the arguments.
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        tkRefreshLayout = view.findViewById(R.id.tkRefreshLayout);
        ARouter.getInstance().inject(this);
    }

    /**
     * Shows llSnackbarRefreshHome for about a second. After 100 ms it becomes visible; after
     * another 1000 ms translateAniHide starts; when the animation ends, the view is cleared and
     * set GONE.
     */
    private void showSnackBar() {
        translateAniHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // unbind in the view binding sets this field to null, so each delayed step checks
                // it before touching the view.
                if (llSnackbarRefreshHome != null) {
                    llSnackbarRefreshHome.clearAnimation();
                    llSnackbarRefreshHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Both timers deliver on the main thread, so every view change here runs there; timer
        // errors are ignored.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (llSnackbarRefreshHome != null) {
                            llSnackbarRefreshHome.setVisibility(View.VISIBLE);
                            Observable.timer(1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onNext(Long aLong) {
                                            if (llSnackbarRefreshHome != null) {
                                                llSnackbarRefreshHome.startAnimation(translateAniHide);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The scroll listener below casts the layout manager, so it must stay a
        // LinearLayoutManager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (userBean != null) {
            userId = userBean.getUserId();
        } else {
            userId = "";
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
        // Refresh and load more both stop when getNetworkType returns 0: they end the spinner,
        // show a toast, and show the no-internet empty view only if the adapter holds nothing yet.
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // The banner appears only when a refresh ends with items in both the adapter and
                // dataList.
                if (!homeLiveAdapter.getmData().isEmpty() && dataList != null && dataList.size() > 0) {
                    showSnackBar();
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    endRefreshOrLoadMore(true, false);
                    ToastUtils.show(mContext, R.string.no_internet);
                    if (homeLiveAdapter.getmData().isEmpty()) {
                        mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                        homeLiveAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                if (mPresenter != null) {
                    // Resets the presenter before asking for page 1. Load more is switched back on
                    // because an empty later page turns it off in getLiveListResult.
                    mPresenter.reset();
                    pageNo = 1;
                    mPresenter.getListLive(userId, pageNo, true, false);
                    isRefresh = true;
                    enableLoadMore(true);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    endRefreshOrLoadMore(false, true);
                    ToastUtils.show(mContext, R.string.no_internet);
                    if (homeLiveAdapter.getmData().isEmpty()) {
                        mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                        homeLiveAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Asks for the next page; pageNo moves only when its result arrives, so a failed
                // request is asked again. isRefresh false makes the result append to dataList
                // instead of replacing it.
                mPresenter.getListLive(userId, pageNo + 1, false, true);
                isRefresh = false;


            }
        });
        // The adapter starts on the empty dataList, and getLiveListResult later gives it the list
        // for each result.
        homeLiveAdapter = new HomeLiveAdapter(getActivity());
        homeLiveAdapter.setmData(dataList);
        mRecyclerView.setAdapter(homeLiveAdapter);
        homeLiveAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<HomeLiveContentDetailBean>() {
            @Override
            public void onItemClick(int position, HomeLiveContentDetailBean itemData, View viewClicked) {
                // If livePlatform is 1, opens the web view with the content id and title.
                // Otherwise type 0 opens booking, and any other type opens LiveVideoActivity when
                // liveType is 1, else LiveVideo2Activity, both with the content id and
                // FLAG_ACTIVITY_NEW_TASK. Finished items (type 2) and the header (type 3)
                // therefore also take the video branch.
                if (itemData.getLivePlatform() == 1) {
                    ARouter.getInstance()
                            .build("/app/LiveWebviewActivity")
                            .withString("contentId", itemData.getContentId())
                            .withString("contentTitle", itemData.getTitle()).navigation(getContext());
                } else {
                    if (itemData.getType() == 0) {
                        ARouter.getInstance()
                                .build("/app/LiveVideoBookingActivity")
                                .navigation(getActivity());
                    } else {
                        if (itemData.getLiveType() == 1) {
                            ARouter.getInstance()
                                    .build("/app/LiveVideoActivity")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("commonContentBeanId", itemData.getContentId())
                                    .navigation(getActivity());
                            return;
                        }
                        ARouter.getInstance()
                                .build("/app/LiveVideo2Activity")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withString("commonContentBeanId", itemData.getContentId())
                                .navigation(getActivity());
                    }

                }
            }
        });
    }

    /**
     * On an "onScreenChange" event with the screen locked, calls the base class's
     * setFirstLoad(true); events where the screen is not locked are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "onScreenChange")
    public void onScreen(ScreenEvent event) {
        if (event.isScreenLock()) {
            setFirstLoad(true);
        }
    }

    @Override
    public Context getmContext() {
        return getContext();
    }

    /**
     * Ends the spinner that matches the request. For load more it raises pageNo before looking at
     * the data, so a null or empty later page still counts as received.
     */
    @Override
    public void getLiveListResult(HomeLiveContentBean homeLiveContentBean) {
        if (isRefresh) {
            tkRefreshLayout.finishRefreshing();
        } else {
            tkRefreshLayout.finishLoadmore();
            // A load-more result is the page after the last one received.
            pageNo++;
        }
        // A null result shows the empty view only on page 1. Load more has already raised pageNo
        // to at least 2, so a null later page just ends load more.
        if (homeLiveContentBean == null) {
            if (pageNo == 1) {
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
                homeLiveAdapter.notifyDataSetChanged();
            } else {
                tkRefreshLayout.finishLoadmore();
            }
            return;
        }
        // When all three lists are empty, page 1 clears the list and shows the empty view, while a
        // later page turns load more off.
        if (homeLiveContentBean.getFinishedList().size() == 0 && homeLiveContentBean.getOngoingList().size() == 0 && homeLiveContentBean.getPreviewList().size() == 0) {
            if (pageNo == 1) {
                dataList.clear();
                homeLiveAdapter.setmData(dataList);
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
                homeLiveAdapter.notifyDataSetChanged();
            } else {
                enableLoadMore(false);
            }
            return;
        }
        List<HomeLiveContentDetailBean> previewList = homeLiveContentBean.getPreviewList();
        List<HomeLiveContentDetailBean> ongoingList = homeLiveContentBean.getOngoingList();
        List<HomeLiveContentDetailBean> finishedList = homeLiveContentBean.getFinishedList();
        List<HomeLiveContentDetailBean> contentDetailBeans = new ArrayList<>();
        contentDetailBeans.clear();

        // Type tags are 0 for preview, 1 for ongoing, 2 for finished and 3 for the section header;
        // the click handler treats type 0 as a preview.
        for (int i = 0; i < previewList.size(); i++) {
            previewList.get(i).setType(0);
        }
        for (int i = 0; i < ongoingList.size(); i++) {
            ongoingList.get(i).setType(1);
        }
        // Example refresh with 2 previews, 1 ongoing and 3 finished: finishSize becomes 3, the
        // header goes in at index 0 so finishedList holds 4, and dataList ends as P, P, O, header,
        // F, F, F, which is seven items.
        if (finishedList.size() > 0) {
            finishSize = finishedList.size();
            if (isRefresh) {
                // section header placed before the finished items on a refresh
                HomeLiveContentDetailBean bean0 = new HomeLiveContentDetailBean();
                bean0.setContentId("0");
                bean0.setType(3);
                bean0.setTitle("直播回顾标题");
                finishedList.add(0, bean0);
            }
            // On a refresh, index 0 is the header and keeps type 3; on load more there is no
            // header, so every entry, including index 0, gets type 2.
            for (int i = 0; i < finishedList.size(); i++) {
                if (i != 0) {
                    finishedList.get(i).setType(2);
                } else {
                    if (!isRefresh) {
                        finishedList.get(i).setType(2);
                    }
                }
            }
        } else {
            // When this page has no finished items, the base addFooterDecoration is called, and on
            // load more nothing is appended.
            addFooterDecoration();
        }
        if (isRefresh) {
            contentDetailBeans.addAll(previewList);
            contentDetailBeans.addAll(ongoingList);
            contentDetailBeans.addAll(finishedList);
            // A refresh swaps in a new list object, which is why setmData is called again below.
            dataList = contentDetailBeans;
        } else {
            // Load more appends only the finished items; previews and ongoing items in a later
            // page are tagged but not added.
            if (finishedList.size() > 0) {
                contentDetailBeans.addAll(finishedList);
                dataList.addAll(contentDetailBeans);
            }
        }
        homeLiveAdapter.setmData(dataList);
        homeLiveAdapter.notifyDataSetChanged();
        // After a refresh the list jumps to the top, so the new first page is seen from its start.
        if (isRefresh) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void getListLiveReportResult(List<LiveReportBean> liveReportBeans) {

    }

    @Override
    public void getReservationLiveResult(String
                                                 reservationLiveResult) {

    }

    @Override
    public void getListPreviewLiveResult(List<HomeLiveContentDetailBean> previewList) {

    }

    @Override
    public void getListFinishedLiveResult(List<HomeLiveContentDetailBean> finishedList) {

    }

    @Override
    public void addFooterDecoration(String str) {

    }


    @Override
    public void noInterNet() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showData(List<?> dater) {

    }
}
