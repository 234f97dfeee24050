/*
 * Shows the signed-in user's collected content as a paged list with pull-to-refresh and load-more,
 * an edit mode for removing many items at once, inline video playback, and navigation to a detail
 * screen chosen by content type. Refresh and load-more callbacks, and onResume, ask the presenter
 * for page "1" or for pageNo. Pages come back through showData or getmultipList, which wrap each
 * bean in a MyCollectionViewModel, add it to myCollectionViewModelList and hand that list to the
 * adapter. The onRefresh flag is set before each request and decides whether the next result
 * replaces the rows or is appended to them. playingPosition and realPosition track the row whose
 * video is playing, and they are reset to -1 when that playback is released.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.listener.RecyclerViewItemSimpleClickListener;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.EmptySwipeRecyclerView;
import com.raltetix.news.wuxirb.di.component.DaggerMyCollectionComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.MyCollectionViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.MyCollectionPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCollectionAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

public class MyCollectionActivity extends BaseListActivity<MyCollectionPresenter> implements MyCollectionContract.View {

    @BindView(R.id.public_toolbar_back)
    LinearLayout public_toolbar_back;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    @BindView(R.id.sRecyclerView)
    EmptySwipeRecyclerView sRecyclerView;
    @BindView(R.id.tvToolbarFinish)
    TextView tvToolbarFinish;
    /**
     * Bottom bar that holds the delete button; it is visible only while edit mode is on.
     */
    @BindView(R.id.llMycollectionBottom)
    LinearLayout llMycollectionBottom;
    /**
     * Delete button whose label shows how many rows are checked, and falls back to the plain text
     * when none are.
     */
    @BindView(R.id.tvMyCollectionDelete)
    TextView tvMyCollectionDelete;

    /**
     * Injected by the component built in setupActivityComponent; it holds the row list
     * (getmData/setmData), the edit flag and the inline video player used by this screen.
     */
    @Inject
    MyCollectionAdapter adapter;
    /**
     * Injected, but initData overwrites it with the copy stored in SharedPreferences; its user id
     * goes into every presenter request.
     */
    @Inject
    UserInfoBean userInfoBean;
    /**
     * The scroll listener casts this to LinearLayoutManager, so the injected manager must be one.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    /**
     * Next page to request on load-more. A refresh loads "1" and resets this to 2, and each
     * load-more result adds one; e.g. refresh gives 2, then a load-more requests "2" and its
     * result sets 3.
     */
    private int pageNo = 2;
    /**
     * Holds only the most recently received page, which is replaced rather than merged; the rows
     * shown come from myCollectionViewModelList.
     */
    private List<CommonNewContentBean> commonNewContentBeans = new ArrayList<>();
    /**
     * All rows shown so far across pages, each wrapping one bean with its checked state; it is
     * cleared on a refresh result.
     */
    private List<MyCollectionViewModel> myCollectionViewModelList = new ArrayList<>();

    /**
     * 当前播放的position
     */
    private int playingPosition = -1;

    /**
     * Row index passed to notifyItemChanged for the playing video; it is always set together with
     * playingPosition, and -1 means nothing is playing.
     */
    private int realPosition = -1;

    public Boolean isEditor = false;
    /**
     * True before a page-1 request and false before a load-more. The result handlers read it to
     * choose between replacing and appending, so it describes only the latest request.
     */
    private boolean onRefresh = true;

    /**
     * White status bar with dark icons, so the status text stays readable on the white toolbar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)    //解决状态栏和布局重叠问题
                .init();
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_collection;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * The no-network empty view appears only when no rows are loaded yet, so rows already on
     * screen stay visible when a reload fails offline.
     */
    @Override
    public void noInternet() {
        if (adapter.getmData().isEmpty()) {
            sRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The position here is the one passed to getReservationLive from the click handler, so only
     * that row is marked reserved and redrawn.
     */
    @Override
    public void getReservationLiveResult(String msg, int position) {
        if (adapter == null) {
            return;
        }
        adapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1); //预约成功status为1
        adapter.notifyItemChanged(position);
    }

    /**
     * Wires the toolbar, the refresh, edit, delete, scroll and item listeners, then attaches the
     * layout manager and adapter before startRefresh starts the first page-1 load.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getIntent().putExtra("isInitToolbar", true);
        tvToolbarFinish.setVisibility(View.VISIBLE);

        // Every request below uses this user id, so the stored user object must exist by the time
        // this screen opens.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        // tkRefreshLayout is a field inherited from the base list activity and is assigned here.
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);

        public_toolbar_title.setText(R.string.my_collection);
        public_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCollectionActivity.this.finish();
            }
        });

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A network type of 0 is treated as offline: the collection-empty view is shown
                // and the refresh spinner is stopped without making a request.
                if (DeviceUtils.getNetworkType(getViewContext()) != 0) {
                    onRefresh = true;
                    mPresenter.listUserCollect(true, userInfoBean.getUserId(), "1");

                } else {
                    sRecyclerView.setEmptyView(R.mipmap.collection_empty, R.string.empty_mycollection);
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (DeviceUtils.getNetworkType(getViewContext()) != 0) {
                    onRefresh = false;
                    // Requests the page number that the last load-more result left in pageNo.
                    mPresenter.listUserCollect(false, userInfoBean.getUserId(), String.valueOf(pageNo));

                } else {
                    sRecyclerView.setEmptyView(R.mipmap.collection_empty, R.string.empty_mycollection);

                }
            }
        });

        // The button's current text decides the direction: if it reads "edit", edit mode starts
        // and the bottom bar appears; otherwise edit mode ends and the delete label is reset. Open
        // swipe menus are closed first, and all checks are cleared either way, so each edit
        // session starts with nothing selected.
        tvToolbarFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sRecyclerView.smoothCloseMenu();
                if (tvToolbarFinish.getText().toString().equals(getResources().getString(R.string.edit))) {
                    tvToolbarFinish.setText(R.string.cancle);
                    tvToolbarFinish.setTextColor(getResources().getColor(R.color.public_color_333));
                    adapter.setEdit(true);
                    llMycollectionBottom.setVisibility(View.VISIBLE);
                } else {
                    tvMyCollectionDelete.setText(getResources().getString(R.string.remove_collected));
                    tvToolbarFinish.setText(R.string.edit);
                    tvToolbarFinish.setTextColor(getResources().getColor(R.color.color_c129229));
                    adapter.setEdit(false);
                    llMycollectionBottom.setVisibility(View.GONE);
                }
                for (MyCollectionViewModel myCollectionViewModel : adapter.getmData()) {
                    myCollectionViewModel.setChecked(false);
                }
                adapter.notifyDataSetChanged();

            }
        });
        // Joins the collect ids of the checked rows with commas and sends them in one request;
        // e.g. checked ids 12 and 15 build "12,15," and the trailing comma is cut to give "12,15".
        // With nothing checked, a toast asks the user to pick items.
        tvMyCollectionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < adapter.getmData().size(); i++) {
                    MyCollectionViewModel myCollectionViewModel = adapter.getmData().get(i);
                    if (myCollectionViewModel.isChecked()) {
                        stringBuilder.append(myCollectionViewModel.getCommonNewContentBean().getCollectId() + ",");
                    }
                }
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    ToastUtils.show(mContext, R.string.select_delete);
                } else {
                    String ids = stringBuilder.substring(0, stringBuilder.length() - 1);
                    mPresenter.multipleUnCollect(ids, userInfoBean.getUserId());
                }
            }
        });

        /**
         * 列表滑动状态变化时判断当前播放item是否在屏幕内
         * 不在则释放播放
         */
        sRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // When scrolling settles and the playing row (realPosition) is outside the visible
            // range, its player is released and the row is redrawn as not playing; e.g. with
            // realPosition 3 and rows 5 to 9 visible, 5 > 3 triggers the release.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (sRecyclerView == null || sRecyclerView.getLayoutManager() == null) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) sRecyclerView.getLayoutManager();

                int firstVisibleItemPotibioion = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                if (-1 != realPosition && (firstVisibleItemPotibioion > realPosition || lastVisibleItemPosition < realPosition)) {
                    if (adapter != null) {
                        adapter.videoRelease();
                        // playingPosition and realPosition always hold the same value, so this
                        // clears the flag on the row that was just released.
                        adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                        adapter.notifyItemChanged(realPosition);
                    }
                }
            }
        });

        // App.playingVideo is a global flag, set true only when the player reports orientation 0;
        // onKeyDown and onPause read it.
        adapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int orientation) {
                if (orientation == 0) {
                    App.playingVideo = true;
                } else {
                    App.playingVideo = false;
                }
            }
        });

        // In edit mode a tap toggles the row's check, updates the delete label and repaints the
        // check icon directly on the tapped view instead of rebinding the row. Outside edit mode
        // it either reserves a live stream or opens the content.
        adapter.setClickListener(new RecyclerViewItemSimpleClickListener() {
            @Override
            public void onItemClick(int position, Object item, View view) {
                MyCollectionViewModel myCollectionViewModel = adapter.getmData().get(position);
                if (adapter.isEdit()) {
                    if (myCollectionViewModel.isChecked()) {
                        myCollectionViewModel.setChecked(false);
                    } else {
                        myCollectionViewModel.setChecked(true);
                    }

                    // Recounts all checked rows after the toggle; e.g. three checked rows give the
                    // label "移出收藏(3)".
                    int num = 0;
                    for (MyCollectionViewModel model : adapter.getmData()) {
                        if (model.isChecked()) {
                            num = num + 1;
                        }
                    }
                    if (num <= 0) {
                        tvMyCollectionDelete.setText(R.string.remove_collected);
                    } else {
                        tvMyCollectionDelete.setText("移出收藏(" + num + ")");
                    }

                    // For non-video rows (content type other than 4) the check icon sits in the
                    // tapped row as imgItemMyCollection.
                    ImageView imageView = view.findViewById(R.id.imgItemMyCollection);
                    if (myCollectionViewModel.getCommonNewContentBean().getContentType() != 4) {
                        if (myCollectionViewModel.isChecked()) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.bg_cricle_reporttype_select));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.bg_cricle_reporttype_noselect));
                        }
                    } else {
                        // For video rows, the icon is found by walking up from the tapped child:
                        // two parents for the title or footer, three for the video container, or
                        // the tapped container itself. The casts depend on the item layout
                        // nesting, so changing that layout breaks them.
                        switch (view.getId()) {
                            case R.id.tvItemCommonLargeVideoTitle:
                            case R.id.llincItemFooter:
                                ImageView contentProfileImage = (ImageView)
                                        ((LinearLayout) ((LinearLayout) view.getParent().getParent()).getChildAt(0)).getChildAt(0);
                                if (myCollectionViewModel.isChecked()) {
                                    contentProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_cricle_reporttype_select));
                                } else {
                                    contentProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_cricle_reporttype_noselect));
                                }
                                break;
                            case R.id.clItemCommonVideo:
                                ImageView headImage = (ImageView)
                                        ((LinearLayout) ((LinearLayout) view.getParent().getParent().getParent()).getChildAt(0)).getChildAt(0);
                                if (myCollectionViewModel.isChecked()) {
                                    headImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_cricle_reporttype_select));
                                } else {
                                    headImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_cricle_reporttype_noselect));
                                }
                                break;
                            case R.id.llCollectionChecked:
                                ImageView collectionChecked = (ImageView) ((LinearLayout) view).getChildAt(0);
                                if (myCollectionViewModel.isChecked()) {
                                    collectionChecked.setImageDrawable(getResources().getDrawable(R.drawable.bg_cricle_reporttype_select));
                                } else {
                                    collectionChecked.setImageDrawable(getResources().getDrawable(R.drawable.bg_cricle_reporttype_noselect));
                                }
                                break;
                            default:
                                break;
                        }
                    }

                } else {
                    // Only an unreserved live stream (resState 0) sends a request;
                    // getReservationLiveResult then sets it to 1, so later taps do nothing.
                    if (view.getId() == R.id.tv_yuyue_btn) {
                        if (myCollectionViewModel.getCommonNewContentBean().getLive().getResState() == 0) {
                            mPresenter.getReservationLive(userInfoBean.getUserId(), myCollectionViewModel.getCommonNewContentBean().getContentId(), position);
                        }
                    } else {
                        CommonNewContentBean commonNewContentBean = myCollectionViewModel.getCommonNewContentBean();
                        // A value of 2 sends the item to the web page at its H5 link, whatever its
                        // content type.
                        if (commonNewContentBean.getH5Detail() == 2) {
                            //跳转H5
                            ARouter.getInstance().build("/app/H5WebviewActivity")
                                    .withString("contentId", commonNewContentBean.getContentId())
                                    .withString("contentTitle", commonNewContentBean.getTitle())
                                    .withString("webviewUrl", commonNewContentBean.getH5Link())
                                    .withInt("mourningMode", commonNewContentBean.getMourningMode())
                                    .navigation(MyCollectionActivity.this);
                            return;
                        }
                        // Routes by content type to the matching path, with the extras each screen
                        // reads; type 2 passes the whole bean as JSON. Types not listed do
                        // nothing.
                        switch (commonNewContentBean.getContentType()) {
                            case 1:
                                //普通文章页
                                ARouter.getInstance().build("/app/NewsDetailActivity")
                                        .withString("tplId", commonNewContentBean.getTplId())
                                        .withString("contentId", commonNewContentBean.getContentId())
                                        .withInt("contentType", commonNewContentBean.getContentType())
                                        .withInt("listPattern", commonNewContentBean.getListPattern())
                                        .navigation(MyCollectionActivity.this);
                                break;
                            case 2:
                                ARouter.getInstance().build("/app/PicMoreActivity")
                                        .withString("contentId", commonNewContentBean.getContentId())
                                        .withString("contentTitle", commonNewContentBean.getTitle())
                                        .withString("content_bean", GsonUtils.toJson(commonNewContentBean))
                                        .navigation(MyCollectionActivity.this);
                                break;
                            case 4:
                                // Tapping the video area first releases any other playing row,
                                // then records the new position. If the row has no LiveVideoBean
                                // yet, one is built from the play URL when present; otherwise play
                                // auth is requested by video id and getVideoPlayAuthResult starts
                                // playback at playingPosition. With neither a URL nor an id, the
                                // positions are set but nothing plays.
                                if (view.getId() == R.id.clItemCommonVideo) {
                                    if (-1 != playingPosition) {
                                        adapter.videoRelease();
                                        adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                        adapter.notifyItemChanged(realPosition);
                                    }
                                    realPosition = position;
                                    playingPosition = position;
                                    if (commonNewContentBean.getLiveVideoBean() == null) {
                                        if (!TextUtils.isEmpty(commonNewContentBean.getVideo().getPlayUrl())) {

                                            LiveVideoBean liveVideoBean = new LiveVideoBean();
                                            liveVideoBean.setCoverURL(commonNewContentBean.getVideo().getVideoCoverUrl());
                                            liveVideoBean.setPlayURL(commonNewContentBean.getVideo().getPlayUrl());
                                            liveVideoBean.setDuration("" + commonNewContentBean.getVideo().getDuration());
                                            liveVideoBean.setVideoId(commonNewContentBean.getVideo().getVideoId());

                                            adapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                                            adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                            adapter.notifyItemChanged(realPosition);
                                        } else if (!TextUtils.isEmpty(commonNewContentBean.getVideo().getVideoId())) {
                                            mPresenter.getVideoPlayAuth(commonNewContentBean.getVideo().getVideoId());
                                        }
                                    } else {
                                        // The play info is already stored on the row, so only the
                                        // playing flag is set and the row redrawn.
                                        adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                        adapter.notifyItemChanged(position);
                                    }
                                } else if (view.getId() == R.id.tvItemCommonLargeVideoTitle) {
                                    // A listPattern of 1 or 2 picks between the two video detail
                                    // paths; other values open nothing. These calls pass no
                                    // context to navigation().
                                    if (commonNewContentBean.getListPattern() == 1) {
                                        ARouter.getInstance().build("/app/VideoDetailActivity").withString("contentId", commonNewContentBean.getContentId()).navigation();
                                    } else if (commonNewContentBean.getListPattern() == 2) {
                                        ARouter.getInstance().build("/app/VerticalVideoActivity").withString("contentId", commonNewContentBean.getContentId()).navigation();
                                    }
                                }
                                break;
                            case 6:
                                ARouter.getInstance().build("/app/SpecialGroupActivity")
                                        .withString("commonContentBeanId", commonNewContentBean.getContentId())
                                        .navigation(MyCollectionActivity.this);
                                break;
                            case 7:
                                ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                        .withString("tplId", commonNewContentBean.getTplId())
                                        .withString("contentId", commonNewContentBean.getContentId())
                                        .withString("topTitle", commonNewContentBean.getTitle())
                                        .withString("activityId", commonNewContentBean.getActivity().getActivityId())
                                        .navigation(MyCollectionActivity.this);
                                break;
                            case 9:  //访谈
                                ARouter.getInstance().build("/app/TalkDetailActivity")
                                        .withString("contentId", commonNewContentBean.getContentId())
                                        .withInt("talkId", commonNewContentBean.getTalk().getTalkId())
                                        .withString("tplId", commonNewContentBean.getTplId())
                                        .withInt("contentType", commonNewContentBean.getContentType())
                                        .withString("topTitle", commonNewContentBean.getTitle())
                                        .withInt("listPattern", commonNewContentBean.getListPattern())
                                        .withString("titleShareCard", commonNewContentBean.getTitle())
                                        .withString("imgShareCardUrl", commonNewContentBean.getShareUrl())
                                        .withString("imgShareCardPic", commonNewContentBean.getSharePic())
                                        .withString("shareSummary", commonNewContentBean.getShareSummary())
                                        .navigation(MyCollectionActivity.this);
                                break;
                            case 11:  //展播
                                ARouter.getInstance().build("/app/WebviewShowActivity")
                                        .withString("topTitle", commonNewContentBean.getTitle())
                                        .withString("contentType", "yunzhanbo")
                                        .withString("commonContentBeanId", commonNewContentBean.getExhibitionBean().getExhibitId())
                                        .withString("webviewUrl", commonNewContentBean.getActivity() == null ? null : commonNewContentBean.getActivity().getActivityUrl())
                                        .navigation(MyCollectionActivity.this);
                                break;
                        }
                    }

                }
            }
        });

        sRecyclerView.setLayoutManager(layoutManager);
        // Replaced by the first page that showData receives.
        commonNewContentBeans = (List<CommonNewContentBean>) mPresenter.getDataSource();
        sRecyclerView.setAdapter(adapter);

        // Triggers the onRefresh callback above, which loads page 1.
        tkRefreshLayout.startRefresh();

    }


    /**
     * While App.playingVideo is true and rows exist, every key, whatever its code, is handed to
     * adapter.videoNoumal and consumed; otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (adapter != null && adapter.getmData().size() > 0) {//保证adapter有值
            if (App.playingVideo) {
                adapter.videoNoumal();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The result list is kept by reference through an unchecked cast, and each bean is wrapped
     * unchecked.
     */
    @Override
    public void showData(List<?> commonNewContentBeans) {
        this.commonNewContentBeans.clear();
        // A refresh clears the accumulated rows and restarts paging, while a load-more keeps them and advances pageNo.
        if (onRefresh) {
            myCollectionViewModelList.clear();
            pageNo = 2;
        } else {
            pageNo = pageNo + 1;
        }
        this.commonNewContentBeans = (List<CommonNewContentBean>) commonNewContentBeans;

        // An empty load-more page shows the empty view and hides the edit button, then returns
        // before appending; pageNo has already been advanced by then.
        if (!onRefresh && commonNewContentBeans.size() <= 0) {
            sRecyclerView.setEmptyView(R.mipmap.collection_empty, R.string.empty_mycollection);
            adapter.notifyDataSetChanged();
            tvToolbarFinish.setVisibility(View.GONE);
            return;
        }

        for (CommonNewContentBean commonNewContentBean : this.commonNewContentBeans) {
            MyCollectionViewModel myCollectionViewModel = new MyCollectionViewModel();
            myCollectionViewModel.setChecked(false);
            myCollectionViewModel.setCommonNewContentBean(commonNewContentBean);
            myCollectionViewModelList.add(myCollectionViewModel);
        }
        adapter.setmData(myCollectionViewModelList);
        adapter.notifyDataSetChanged();

    }

    /**
     * Unlike showData, this handler manages the end-of-list footer and load-more, and advances
     * pageNo only when a page has items; e.g. with pageNo 3, an empty load-more leaves it at 3 and
     * turns load-more off until the next refresh with data.
     */
    @Override
    public void getmultipList(List<CommonNewContentBean> commonNewContentBeans) {
        // An empty page on a refresh shows the empty view and hides the edit button. On a
        // load-more it shows the end-of-list footer and disables further loading, keeping the rows
        // already shown.
        if (commonNewContentBeans == null || commonNewContentBeans.isEmpty() || commonNewContentBeans.size() <= 0) {
            if (onRefresh) {
                sRecyclerView.setEmptyView(R.mipmap.collection_empty, R.string.empty_mycollection);
                adapter.notifyDataSetChanged();
                tvToolbarFinish.setVisibility(View.GONE);
                return;
            } else {
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
                return;
            }
        } else {
            // A refresh with data starts over: rows are cleared, paging is reset to 2, and the
            // footer is removed so load-more works again.
            if (onRefresh) {
                myCollectionViewModelList.clear();
                pageNo = 2;
                removeFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(true);
            } else {
                pageNo = pageNo + 1;
            }
        }

        for (CommonNewContentBean commonNewContentBean : commonNewContentBeans) {
            MyCollectionViewModel myCollectionViewModel = new MyCollectionViewModel();
            myCollectionViewModel.setChecked(false);
            myCollectionViewModel.setCommonNewContentBean(commonNewContentBean);
            myCollectionViewModelList.add(myCollectionViewModel);
        }
        adapter.setmData(myCollectionViewModelList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The play info is stored on the row at playingPosition, which is the row that was tapped
     * last. The watch-video task check runs even when no row is playing.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        if (playingPosition != -1) {
            adapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
            adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
            adapter.notifyItemChanged(realPosition);
        }
        //开始视频播放的时候，判断观看视频的任务是否完成
        GlobalTaskHelper.instance(this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    /**
     * Runs after the batch removal succeeds. Any playing video is released first, and both indices
     * are reset, because removing rows shifts the positions they point at.
     */
    @Override
    public void multipleUnCollect() {
        if (-1 != playingPosition) {
            adapter.videoRelease();
            adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
            playingPosition = -1;
            realPosition = -1;
        }
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each would raise.
        Iterator<MyCollectionViewModel> iterator = adapter.getmData().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isChecked()) {
                iterator.remove();
            }
        }
        if (adapter.getmData().size() <= 0) {
            sRecyclerView.setEmptyView(R.mipmap.collection_empty, R.string.empty_mycollection);
        }
        sRecyclerView.smoothCloseMenu();
        // This is the same toggle as the toolbar button; the button reads "cancel" during edit
        // mode, so after a delete this branch leaves edit mode and hides the bottom bar.
        if (tvToolbarFinish.getText().toString().equals(getResources().getString(R.string.edit))) {
            tvToolbarFinish.setText(R.string.cancle);
            tvToolbarFinish.setTextColor(getResources().getColor(R.color.public_color_333));
            adapter.setEdit(true);
            llMycollectionBottom.setVisibility(View.VISIBLE);
        } else {
            tvMyCollectionDelete.setText(getResources().getString(R.string.remove_collected));
            tvToolbarFinish.setText(R.string.edit);
            tvToolbarFinish.setTextColor(getResources().getColor(R.color.color_c129229));
            adapter.setEdit(false);
            llMycollectionBottom.setVisibility(View.GONE);
        }
        for (MyCollectionViewModel myCollectionViewModel : adapter.getmData()) {
            myCollectionViewModel.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Reloads page 1 each time the screen comes back, so items removed on other screens disappear;
     * it is skipped until the presenter has been injected.
     */
    @Override
    protected void onResume() {
        if (mPresenter != null) {
            onRefresh = true;
            mPresenter.listUserCollect(true, userInfoBean.getUserId(), "1");
        }
        super.onResume();
    }

    /**
     * Creates the footer decoration once and reuses it on later calls.
     */
    @Override
    public void addFooterDecoration() {
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc());
        }
        if (sRecyclerView != null) {
            sRecyclerView.addItemDecoration(mFooterDecoration);
        }
    }

    /**
     * Does nothing until the footer has been created by addFooterDecoration.
     */
    @Override
    public void removeFooterDecoration() {
        if (sRecyclerView != null && mFooterDecoration != null) {
            sRecyclerView.removeItemDecoration(mFooterDecoration);
        }
    }

    /**
     * Stops inline playback when the screen leaves the foreground. If App.playingVideo is set, the
     * current player's controller gets onkeyDown first. The size check guards against rows removed
     * since playback began, and the indices are reset only when that row still exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null && adapter.getmData().size() > 0 && -1 != playingPosition) {//保证adapter有值
            if (App.playingVideo) {
                VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (videoPlayer != null && videoPlayer.getmController() != null) {
                    videoPlayer.getmController().onkeyDown();
                }
            }
            adapter.videoRelease();
            if (adapter.getmData().size() > playingPosition) {
                adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                adapter.notifyItemChanged(realPosition);
                playingPosition = -1;
                realPosition = -1;
            }
        }
    }

    /**
     * Releases the shared player held by the VideoPlayerManager singleton once the adapter was
     * injected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != adapter) {
            VideoPlayerManager.instance().releaseVideoPlayer();
        }
    }

    /**
     * The activity itself serves as the context for the network checks and the footer decoration.
     */
    @Override
    public Context getViewContext() {
        return this;
    }
}
