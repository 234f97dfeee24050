/*
 * Shows one live scene: a header with a cover image and a video player for the scene's first
 * stream, a horizontal picker when there are several streams, title, time and summary, a tab pager
 * with a report page and an optional comment page, and a bottom action bar. The screen is built
 * from the GetContentListData passed in the bundle; initData either fills it from that object's
 * scene at once or first asks the presenter for the scene detail. The presenter answers through
 * the handle* callbacks: handleGetLiveList sets up the header player and requests subject-scene
 * data, and handleSubjectSceneResult and handleGetSceneDetail refine the header texts. enterFull
 * and exitFull call into the report fragment, so they rely on initNavTabFragment having run, and
 * they share lastScrollY2Top so exiting undoes the scroll made on entering. Playback on a network
 * other than Wi-Fi first asks for confirmation in a dialog.
 */
package net.dravator.mobile.wxgc.activity.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lhh.apst.library.CustomPagerSlidingTabStrip;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.EmptyLayout;

import fm.jiecao.jcvideoplayer_lib2.JCUtils;

import java.util.ArrayList;
import java.util.List;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.SceneData;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetSceneDetailResult;
import mobile.dravator.model.scene.GetLiveListResult;
import mobile.dravator.model.scene.LiveData;
import mobile.dravator.model.subject.GetSubjectSceneResult;

import net.dravator.mobile.presenter.live.GailanLivePresenter;
import net.dravator.mobile.presenter.live.GailanLiveWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.live.LiveMultiLiveAdapter;
import net.dravator.mobile.wxgc.adapter.live.NavPageFragmentAdapter;
import net.dravator.mobile.wxgc.comm.LiveScenceStateEnum;
import net.dravator.mobile.wxgc.entity.NavTabEntity;
import net.dravator.mobile.wxgc.fragment.live.LiveCommentFragment;
import net.dravator.mobile.wxgc.fragment.live.LiveReportFragment;
import net.dravator.mobile.wxgc.util.DensityUtil;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.BottomCommBarView;
import net.dravator.mobile.wxgc.view.CustomCommentEditAlertView;
import net.dravator.mobile.wxgc.view.ToastView;
import net.dravator.mobile.wxgc.view.UITabViewPager;

/**
 * Serves as the presenter's view, as the tab pager's page listener and as the bottom bar's button
 * listener; the three page callbacks are empty, and of the bottom-bar callbacks only
 * addCommentSucc has a body.
 */
public class GailanLiveActivity extends HBaseActivity implements GailanLiveWrapper.ViewModel, ViewPager.OnPageChangeListener, BottomCommBarView.IBottomBtnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlVideoPlayerLayout)
    RelativeLayout rlVideoPlayerLayout;
    @BindView(R.id.livePlayer)
    VideoPlayerView videoPlayerView;
    @BindView(R.id.ivDownOrUp)
    ImageView ivDownOrUp;
    @BindView(R.id.rlTopLayout)
    RelativeLayout rlTopLayout;
    @BindView(R.id.vBottomLine)
    View vBottomLine;
    @BindView(R.id.rlSwitchSceneLayout)
    RelativeLayout rlSwitchSceneLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSceneTitle)
    TextView tvSceneTitle;
    @BindView(R.id.tvSceneTime)
    TextView tvSceneTime;
    @BindView(R.id.tvSummary)
    TextView tvSummary;
    @BindView(R.id.ivSumaryTag)
    ImageView ivSumaryTag;
    @BindView(R.id.ivCoverImage)
    SimpleDraweeView ivVideoCoverImage;
    @BindView(R.id.ivPlayerIcon)
    ImageView ivPlayerIcon;
    @BindView(R.id.tabStrip)
    CustomPagerSlidingTabStrip tabStrip;
    @BindView(R.id.rlTranslateLayout)
    RelativeLayout rlTranslateLayout;
    @BindView(R.id.tabViewPager)
    UITabViewPager tabViewPager;
    @BindView(R.id.rl_bottom_bar)
    BottomCommBarView rl_bottom_bar;
    @BindView(R.id.tvSwitchSceneTip)
    TextView tvSwitchSceneTip;
    @BindView(R.id.rl_pager_title)
    RelativeLayout rl_pager_title;
    @BindView(R.id.tv_gailun_live_count)
    TextView liveCount;

    /**
     * 无数据布局
     */
    @BindView(R.id.empty)
    EmptyLayout empty;

    /**
     * Created in initData before any request is made; setPresenter can replace it.
     */
    private GailanLiveWrapper.Presenter presenter;
    /**
     * Read from the bundle in initBundle; when it is null, initData shows a toast and makes no
     * requests. handleGetSceneDetail and handleSubjectSceneResult write server values back into
     * it.
     */
    private GetContentListData getContentListData;
    /**
     * Stays null until initNavTabFragment runs; handleGetSceneDetail checks it so the pages are
     * built only once, even if the detail is loaded again.
     */
    private List<Fragment> fragments = null;
    private LiveReportFragment liveReportFragment = null;
    private LiveCommentFragment liveCommentFragment = null;
    private NavPageFragmentAdapter navPageFragmentAdapter;
    private ArrayList<NavTabEntity> navTabEntities = null;
    /**
     * The live list from handleGetLiveList. Its first entry is what the header play icon plays,
     * and more than one entry hides the summary block.
     */
    private List<LiveData> topLiveDatas;
    private LiveMultiLiveAdapter liveMultiLiveAdapter = null;
    private String sceneId;
    private String newsId;
    private String sceneTitle;
    private String sceneBeginTime;
    /**
     * Copied from fromClient in initGailanLive and read by initNavTabFragment.
     */
    private int fromCirOrDyna = 0;//为0时显示评论页
    private String shareUrl;
    /**
     * Flipped after each ivDownOrUp click; enterFull and exitFull trigger that click to fold or
     * unfold the header.
     */
    private boolean playerPackaged = false;//头部区域是否已收起
    /**
     * True only when the live list came back non-empty. It decides which header parts enterFull
     * hides, and handleGetLiveList passes it to the report fragment.
     */
    private boolean isPlayOnTop = false;
    private CustomCommentEditAlertView commentInputView;
    private String userId = "";

    /**
     * These defaults are replaced by the real screen size in initData. In full screen the two
     * values are swapped to lay the player out in landscape.
     */
    private int device_width = 720;
    private int device_height = 1280;
    /**
     * Set from relayoutTopVideoHeight; for a 720-pixel-wide screen it is (int)(720 × 9/16) = 405.
     * exit() restores the player to this height.
     */
    private int top_player_init_height = 0;//播放器初始高度
    private double top_player_h2w = 9d / 16d;//高宽比，初始
    private String topVideoImagePath = "";//头图地址，播放结束时恢复显示
    /**
     * Positive when the player sits below its target position; exitFull scrolls by its negative
     * and then resets it to 0.
     */
    private int lastScrollY2Top = 0;//上次全屏滚动的偏移值

    @Override
    protected int getContentView() {
        return R.layout.activity_live_gailun;
    }

    @Override
    public boolean initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            getContentListData = bundle.getParcelable("getContentListData");
        }
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // The screen size has to be read before relayoutTopVideoHeight, which derives the header
        // height from device_width.
        device_width = (int) HDevice.getScreenWidth(this);
        device_height = (int) HDevice.getScreenHeight(this);
        top_player_init_height = relayoutTopVideoHeight();

        presenter = new GailanLivePresenter(this, this);
        if (getContentListData != null) {
            newsId = getContentListData.id;
            shareUrl = getContentListData.url;
            // The user id comes from shared preferences under "user_id" and is sent with the
            // detail request and with comments.
            userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");

            if (getContentListData.scene != null) {
                initGailanLive();
            } else {
                // The retry click below requests the detail again. The read count is added once,
                // by the request after this if/else.
                empty.setErrorType(2);
                presenter.getSceneDetail(PhoneUtils.getIMEI(this), userId, newsId);
                empty.setOnClickListener(v -> {
                    presenter.getSceneDetail(PhoneUtils.getIMEI(GailanLiveActivity.this), userId, newsId);
                });
            }

            //查询浏览次数
            presenter.addReadCount(getContentListData.id);
        } else {
            // The rest of initData still runs, so the tab pages are built with a null sceneId and
            // newsId.
            ToastView.showToast("现场不存在");
        }

        // The report fragment is given sceneId, and the comment tab is added or left out by
        // fromCirOrDyna. When the scene has to be fetched first, the fragments are built in
        // handleGetSceneDetail after both values are set.
        initNavTabTitle();
        if (getContentListData == null || getContentListData.scene != null) {
            initNavTabFragment();
        }

        // On completion the player is stopped and hidden, and the cover and play icon come back
        // with the first stream's cover, which returns the header to how it looked before
        // playback.
        videoPlayerView.setCompleteListener(new VideoPlayerView.IVideoPlayerStatusListener() {
            @Override
            public void complete() {
                videoPlayerView.stop();
                videoPlayerView.setVisibility(View.GONE);
                ivVideoCoverImage.setVisibility(View.VISIBLE);
                ivPlayerIcon.setVisibility(View.VISIBLE);
                HFresco.with(ivVideoCoverImage).load(topVideoImagePath);
            }

            @Override
            public void networkChange() {

            }
        });

        // enter() swaps width and height, so on a 720 × 1280 screen the player becomes 1280 wide
        // and 720 high before the rest of the screen is adjusted by enterFull.
        videoPlayerView.setFullStatuListener(new VideoPlayerView.IVideoPlayerFullListener() {
            @Override
            public void enter(View view) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoPlayerView.getLayoutParams();
                lp.width = device_height;
                lp.height = device_width;
                lp.setMargins(0, 0, 0, 0);
                videoPlayerView.setLayoutParams(lp);
                videoPlayerView.requestLayout();
                enterFull(videoPlayerView);
            }

            @Override
            public void exit(View view) {
                // Restores the portrait size, full width × top_player_init_height, before exitFull
                // puts back the hidden views.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoPlayerView.getLayoutParams();
                lp.width = device_width;
                lp.height = top_player_init_height;
                lp.setMargins(0, 0, 0, 0);
                videoPlayerView.setLayoutParams(lp);
                videoPlayerView.requestLayout();
                exitFull(videoPlayerView);
            }
        });
    }

    /**
     * Needs getContentListData.scene to be non-null. It is called from initData when the scene
     * came with the bundle, and from handleGetSceneDetail after that method builds the scene. Its
     * live-list request leads to handleGetLiveList.
     */
    private void initGailanLive() {
        sceneId = getContentListData.scene.id;
        sceneTitle = TextUtils.isEmpty(getContentListData.title) ? "" : getContentListData.title;
        sceneBeginTime = TextUtils.isEmpty(getContentListData.scene.begintimeStr) ? "" : getContentListData.scene.begintimeStr;
        tvSceneTitle.setText(sceneTitle);
        // A scene in the WAITTING state shows when it will begin; any other state shows when it
        // began. An empty begin time leaves the sentence with nothing in its place.
        if (getContentListData.scene.sceneState == LiveScenceStateEnum.WAITTING) {//未开始
            tvSceneTime.setText("本次直播将于" + sceneBeginTime + "开始");
        } else {
            tvSceneTime.setText("现场开始于" + sceneBeginTime);
        }

        fromCirOrDyna = getContentListData.fromClient;
        //查询当前直播
        presenter.getLiveList(sceneId);

        rl_bottom_bar.setNewsBean(getContentListData);
        // This resets the bar's buttons, which is why handleGetSceneDetail applies its isComment
        // check again after calling this method.
        rl_bottom_bar.setBtnVisiablePropertys(true, false, false, true);
        rl_bottom_bar.setActivity4Share(this);
        rl_bottom_bar.setmBottomBtnClickListener(this);
    }

    /**
     * Gives the cover image and the player the same height, so swapping one for the other keeps
     * the layout in place. For example, a width of 1080 gives (int)(1080 × 0.5625) = 607, which is
     * also returned.
     */
    private int relayoutTopVideoHeight() {
        int layout_height = (int) (device_width * top_player_h2w);

        ViewGroup.LayoutParams layoutParamsCover = ivVideoCoverImage.getLayoutParams();
        layoutParamsCover.height = layout_height;
        ivVideoCoverImage.requestLayout();

        ViewGroup.LayoutParams layoutParamsPlayer = videoPlayerView.getLayoutParams();
        layoutParamsPlayer.height = layout_height;
        videoPlayerView.requestLayout();
        return layout_height;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter, the bottom bar and the player are started every time the activity becomes
        // visible; onStop stops the presenter and the bar.
        presenter.start();
        rl_bottom_bar.onStart();
        if (videoPlayerView != null) {
            videoPlayerView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
        rl_bottom_bar.onStop();
    }

    @Override
    public void setPresenter(GailanLiveWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    //处理直播列表结果
    @Override
    public void handleGetLiveList(GetLiveListResult result) {
        try {
            presenter.getSubjectScene(newsId);
            if (result != null) {
                if (result.isSucc()) {
                    if (result.list != null && result.list.size() > 0) {
                        topLiveDatas = result.list;
                        //头图使用第一个直播的封面
                        topVideoImagePath = result.list.get(0).getliveCoverImg();
                        isPlayOnTop = true;
                        rlTopLayout.setVisibility(View.VISIBLE);
                        videoPlayerView.setVisibility(View.GONE);
                        ivVideoCoverImage.setVisibility(View.VISIBLE);
                        ivPlayerIcon.setVisibility(View.VISIBLE);
                        HFresco.with(ivVideoCoverImage).load(result.list.get(0).getliveCoverImg());

                        // With more than one stream, a horizontal list is shown whose adapter gets
                        // the player itself, so picking an entry can play on the same player.
                        if (result.list.size() > 1) {
                            ivBack.setVisibility(View.GONE);
                            vBottomLine.setVisibility(View.GONE);
                            //多个直播时显示切换场景列表
                            rlSwitchSceneLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            recyclerView.setLayoutManager(layoutManager);
                            liveMultiLiveAdapter = new LiveMultiLiveAdapter(this, result.list, videoPlayerView);
                            recyclerView.setAdapter(liveMultiLiveAdapter);
                        } else {
                            ivBack.setVisibility(View.GONE);
                            vBottomLine.setVisibility(View.GONE);
                            rlSwitchSceneLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }

                    } else {
                        isPlayOnTop = false;
                        rlVideoPlayerLayout.setVisibility(View.GONE);
                        ivBack.setVisibility(View.VISIBLE);
                        vBottomLine.setVisibility(View.GONE);
                        rlSwitchSceneLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    isPlayOnTop = false;
                    rlVideoPlayerLayout.setVisibility(View.GONE);
                    ivBack.setVisibility(View.VISIBLE);
                    vBottomLine.setVisibility(View.GONE);
                    rlSwitchSceneLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                isPlayOnTop = false;
                rlVideoPlayerLayout.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
                vBottomLine.setVisibility(View.GONE);
                rlTopLayout.setVisibility(View.GONE);
                rlSwitchSceneLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so the report fragment learns the header state
            // whenever it exists; it is skipped while the pages are not yet built.
            if (liveReportFragment != null) {
                liveReportFragment.setPlayOnTop(isPlayOnTop);
            }
        }
    }

    @Override
    public void handleDoComment(AddCommentResult result) {
        if (result != null) {
            if (result.isSucc()) {
                if (commentInputView != null) {
                    commentInputView.setDefaultText("");
                }
                ToastView.showToast(result.msg);
                tabViewPager.setCurrentItem(1);
                if (liveCommentFragment != null) {
                    liveCommentFragment.onPullDown();
                }
            } else {
                ToastView.showToast(result.msg);
            }
        }
    }

    @Override
    public void handleCollectResult(BaseResponse result) {
        if (result != null) {
            if (result.isSucc()) {
                ToastView.showToast(result.msg);
            } else {
                ToastView.showToast(result.msg);
            }
        }
    }

    @Override
    public void handleSubjectSceneResult(GetSubjectSceneResult result) {
        if (result != null) {
            if (result.isSucc()) {
                if (!TextUtils.isEmpty(result.title)) {
                    tvSceneTitle.setText(result.title);
                }
                if (!TextUtils.isEmpty(result.begintimeStr)) {
                    if (result.sceneState == LiveScenceStateEnum.WAITTING) {
                        tvSceneTime.setText("本次直播将于" + result.begintimeStr + "开始");
                    } else {
                        tvSceneTime.setText("现场开始于" + result.begintimeStr);
                    }
                }
                if (topLiveDatas != null && topLiveDatas.size() > 1) {
                    tvSummary.setVisibility(View.GONE);
                    ivSumaryTag.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(result.description)) {
                        getContentListData.description = result.description;
                        tvSummary.setText("            " + result.description);
                        tvSummary.setVisibility(View.VISIBLE);
                        ivSumaryTag.setVisibility(View.VISIBLE);
                    } else {
                        tvSummary.setVisibility(View.GONE);
                        ivSumaryTag.setVisibility(View.GONE);
                    }
                }
            } else {
                tvSummary.setVisibility(View.GONE);
                ivSumaryTag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleReadCountCount(int count) {
        // Shows the server count plus one, so a count of 41 is shown as 42.
        liveCount.setText("观看人数  "+(count+1));
        liveCount.setVisibility(View.VISIBLE);

    }

    @Override
    public void handleGetSceneDetail(GetSceneDetailResult result) {
        if (result != null) {
            if (result.isSucc()) {
                empty.setErrorType(4);
                if (tvSceneTitle != null) {
                    if (!TextUtils.isEmpty(result.title)) {
                        tvSceneTitle.setVisibility(View.VISIBLE);
                        tvSceneTitle.setText(result.title);
                    } else {
                        tvSceneTitle.setVisibility(View.GONE);
                    }
                }

                if (tvSceneTime != null) {
                    if (!TextUtils.isEmpty(result.begintimeStr)) {
                        tvSceneTime.setVisibility(View.VISIBLE);
                        if (result.sceneState == LiveScenceStateEnum.WAITTING) {
                            tvSceneTime.setText("本次直播将于" + result.begintimeStr + "开始");
                        } else {
                            tvSceneTime.setText("现场开始于" + result.begintimeStr);
                        }
                    } else {
                        tvSceneTime.setVisibility(View.GONE);
                    }
                }

                if (tvSummary != null && ivSumaryTag != null) {
                    if (topLiveDatas != null && topLiveDatas.size() > 1) {
                        tvSummary.setVisibility(View.GONE);
                        ivSumaryTag.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(result.description)) {
                            getContentListData.description = result.description;
                            tvSummary.setText("            " + result.description);
                            tvSummary.setVisibility(View.VISIBLE);
                            ivSumaryTag.setVisibility(View.VISIBLE);
                        } else {
                            tvSummary.setVisibility(View.GONE);
                            ivSumaryTag.setVisibility(View.GONE);
                        }
                    }
                }

                //赋值
                getContentListData.url = result.shareUrl;
                // This overwrites the description stored a few lines above, so after this block it
                // holds shareSummary rather than the summary shown on screen.
                getContentListData.description = result.shareSummary;
                getContentListData.mSharePic_s = result.mSharePic_s;
                getContentListData.title = result.title;
                getContentListData.isComment = result.isComment;
                getContentListData.isShield = result.isShield;
                getContentListData.islogin = result.islogin;
                getContentListData.ischeck = result.ischeck;
                getContentListData.isPraised = result.isPraised;
                getContentListData.praiseCount = result.praiseCount;
                if (rl_bottom_bar != null) {
                    // The bar's comment count is updated only for a positive count, so a count of
                    // 0 leaves its current value.
                    if (result.commentCount > 0L) {
                        rl_bottom_bar.updateCommentNumValue((int) result.commentCount);
                    }
                    rl_bottom_bar.setNewsBean(getContentListData);
                    if (getContentListData.isComment == 0) {
                        rl_bottom_bar.setBtnVisiablePropertys(false, false, false, true);
                    }
                }
                // Gives initGailanLive the scene id, title, begin time and state it reads, as if
                // the scene had come with the bundle.
                SceneData scene = new SceneData();
                scene.id = result.sceneId;
                scene.title = result.title;
                scene.begintimeStr = result.begintimeStr;
                scene.sceneState = result.sceneState;
                getContentListData.scene = scene;

                initGailanLive();
                // initGailanLive has just reset the bar's buttons, so turning comments off has to
                // be applied again here.
                if (rl_bottom_bar != null && getContentListData.isComment == 0) {
                    rl_bottom_bar.setBtnVisiablePropertys(false, false, false, true);
                }
                if (fragments == null) {
                    initNavTabFragment();
                }
            } else {
                empty.setErrorType(3);
                if (tvSummary != null && ivSumaryTag != null) {
                    tvSummary.setVisibility(View.GONE);
                    ivSumaryTag.setVisibility(View.GONE);
                }
            }
        }


    }

    //初始化直播、评论
    private void initNavTabTitle() {
        // Both tab titles are built here before any page exists; initNavTabFragment passes this
        // list to the adapter.
        navTabEntities = new ArrayList<>();
        NavTabEntity navTabEntity_1 = new NavTabEntity();
        navTabEntity_1.setName(getString(R.string.scene_live));

        NavTabEntity navTabEntity_2 = new NavTabEntity();
        navTabEntity_2.setName(getString(R.string.watch_comment));
        navTabEntities.add(navTabEntity_1);
        navTabEntities.add(navTabEntity_2);
    }

    /**
     * The report page is always page 0, and the comment page is added as page 1 only when
     * fromCirOrDyna is 0. An offscreen limit of 2 keeps both pages alive while the user switches,
     * and the tab strip starts on page 0 with this activity as its page listener.
     */
    private void initNavTabFragment() {
        fragments = new ArrayList<>();
        liveReportFragment = LiveReportFragment.newInstance(sceneId);
        fragments.add(liveReportFragment);
        if (fromCirOrDyna == 0) {
            liveCommentFragment = LiveCommentFragment.newInstance(newsId);
            fragments.add(liveCommentFragment);
        }

        navPageFragmentAdapter = new NavPageFragmentAdapter(getSupportFragmentManager(), this);
        navPageFragmentAdapter.setFragments(fragments);
        navPageFragmentAdapter.setTitle(navTabEntities);
        tabViewPager.setAdapter(navPageFragmentAdapter);
        tabViewPager.setOffscreenPageLimit(2);
        tabStrip.setViewPager(tabViewPager);
        tabStrip.setSelectItem(0);
        tabStrip.setShouldExpand(false);
        tabStrip.setTabPaddingLeftRight(DensityUtil.dip2px(this, 25));
        tabStrip.setOnPageChangeListener(this);
    }


    @OnClick({R.id.ivBack, R.id.ivDownOrUp, R.id.ivLeft, R.id.ivPlayerIcon})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.ivDownOrUp:
                // The current flag is passed before it is flipped: from the start value false the
                // header folds and the flag becomes true, and the next click unfolds it and sets
                // the flag back to false.
                changePlayStatusWithAnim(playerPackaged);
                playerPackaged = !playerPackaged;
                break;
            case R.id.ivPlayerIcon:
                // Off Wi-Fi the user must confirm first; on Wi-Fi the first stream plays at once.
                if (!JCUtils.isWifiConnected(this)) {
                    showWifiDialog(videoPlayerView, ivVideoCoverImage, ivPlayerIcon);
                } else {
                    startVideoPlay(videoPlayerView, ivVideoCoverImage, ivPlayerIcon);
                }
                break;
        }
    }

    /**
     * true shows the folded area with the up arrow; false hides it with the down arrow.
     */
    private void changePlayStatusWithAnim(boolean isExpand) {
        if (isExpand) {//展开头部区域
            rlTranslateLayout.setVisibility(View.VISIBLE);
            ivDownOrUp.setImageResource(R.mipmap.iv_column_up);
        } else {
            rlTranslateLayout.setVisibility(View.GONE);
            ivDownOrUp.setImageResource(R.mipmap.iv_column_down);
        }
    }

    /**
     * The dialog is created once and reused; its listeners are set again on every call. Sending
     * needs a network: the dialog closes and the current text is sent, and the text is cleared
     * only when handleDoComment reports success. Closing clears the text at once.
     */
    private void submitComment() {
        if (commentInputView == null) {
            commentInputView = new CustomCommentEditAlertView(this);
            commentInputView.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = commentInputView.getWindow().getAttributes();
            lp.width = DensityUtil.getScreenWidth(this);
            commentInputView.getWindow().setAttributes(lp);
            commentInputView.setContentFilter(1, 100);
        }
        commentInputView.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInputView.dismiss();

                commentInputView.setDefaultText("");
            }
        });
        commentInputView.setOnSendListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击发送,发送网络请求
                if (NetWork.getNetworkStatus()) {
                    commentInputView.dismiss();
                    presenter.doComment(newsId, 2, commentInputView.getEditTextContent(), 1, userId);
                } else {
                    ToastView.showToast(getResources().getString(R.string.network_error));
                }
            }
        });
        commentInputView.setInputHint("写评论...");
        commentInputView.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops sound and decoding while the screen is covered.
        onPauseVideo();
    }

    @Override
    public void addCommentSucc(View view) {
        if (liveCommentFragment != null && tabViewPager != null) {
            tabViewPager.setCurrentItem(1);
            liveCommentFragment.onPullDown();
        }
    }

    @Override
    public void commentClick(View view) {

    }

    @Override
    public void shareClick(View view) {

    }

    @Override
    public void storeClick(View view) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //切换场景播放视频
    public void switchVideoToPlay(final String videoPath, final String picPath) {
        if (!JCUtils.isWifiConnected(this)) {
            showWifiDialog(videoPlayerView, videoPath, picPath);
        } else {
            startSwitchVideoPlay(videoPlayerView, videoPath, picPath);
        }
    }
    //播放首页直播
    private void startVideoPlay(VideoPlayerView videoPlayerView, SimpleDraweeView ivVideoCoverImage, ImageView ivPlayerIcon) {

        videoPlayerView.setVisibility(View.VISIBLE);
        ivVideoCoverImage.setVisibility(View.GONE);
        ivPlayerIcon.setVisibility(View.GONE);
        if (topLiveDatas != null && topLiveDatas.size() > 0) {
            videoPlayerView.stop();
            if (topLiveDatas.get(0).liveType == 3) {//直播类型为3时播放回放地址
                if (topLiveDatas.get(0).livePlaybackAddressList != null && topLiveDatas.get(0).livePlaybackAddressList.size()>0) {
                    videoPlayerView.setVideoUrl(topLiveDatas.get(0).livePlaybackAddressList.get(0));
                }else{
                    videoPlayerView.setVideoUrl("");
                }
            } else {
                videoPlayerView.setVideoUrl(topLiveDatas.get(0).liveAddress);
            }
            videoPlayerView.initAndStart();
        }
    }

    /**
     * Stops the current stream, loads the new cover into the hidden image view, and starts the new
     * URL.
     */
    private void startSwitchVideoPlay(VideoPlayerView videoPlayerView, String videoPath, String picPath) {
        if (videoPlayerView != null) {
            videoPlayerView.stop();
            videoPlayerView.setVisibility(View.VISIBLE);
            ivVideoCoverImage.setVisibility(View.GONE);
            ivPlayerIcon.setVisibility(View.GONE);
            HFresco.with(ivVideoCoverImage).load(picPath);
            videoPlayerView.setVideoUrl(videoPath);
            videoPlayerView.initAndStart();
        }
    }

    /**
     * Confirming plays the first stream; cancelling only closes the dialog, so the cover and play
     * icon stay visible.
     */
    private void showWifiDialog(VideoPlayerView videoPlayerView, SimpleDraweeView ivVideoCoverImage, ImageView ivPlayerIcon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startVideoPlay(videoPlayerView, ivVideoCoverImage, ivPlayerIcon);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Cancelling a stream switch also stops the player, so the stream that was playing ends as
     * well.
     */
    private void showWifiDialog(VideoPlayerView videoPlayerView, String videoPath, String picPath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startSwitchVideoPlay(videoPlayerView, videoPath, picPath);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                videoPlayerView.stop();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * A no-op when the player view is null.
     */
    public void onPauseVideo() {
        if (videoPlayerView != null) {
            videoPlayerView.pause();
        }
    }

    /**
     * A no-op when the player view is null.
     */
    public void onStopVideo() {
        if (videoPlayerView != null) {
            videoPlayerView.stop();
        }
    }


    /**
     * The scroll offset is the player's screen y minus a 40 dp bar, the unfolded header height and
     * the status bar. For example, y 600, 120 px for 40 dp, a 200 px header and a 72 px status bar
     * give 600 − 120 − 200 − 72 = 208, by which the report page is scrolled and which is stored
     * for exitFull.
     */
    public void enterFull(View videoView) {
        int[] pLocat = new int[2];
        videoView.getLocationOnScreen(pLocat);
        int headH = 0;
        if (!playerPackaged) {
            headH = rlTranslateLayout.getMeasuredHeight();
        }

        int scrollY = (int) (pLocat[1] - HDevice.dp2px(40, GailanLiveActivity.this) - headH - HDevice.getStatusBarHeight(GailanLiveActivity.this));
        lastScrollY2Top = scrollY;
        liveReportFragment.scrollY4VideoPlay(scrollY);

        rl_bottom_bar.setVisibility(View.GONE);
        // With the header player, only the left button hides. Otherwise the pager title hides and
        // an unfolded header is folded through the same click handler, which keeps playerPackaged
        // in step.
        if (isPlayOnTop) {
            ivLeft.setVisibility(View.GONE);
        } else {
            rl_pager_title.setVisibility(View.GONE);

            if (!playerPackaged) {//收起头部区域
                ivDownOrUp.performClick();
            }
        }
        tabViewPager.setTouch(true);
    }

    /**
     * Undoes enterFull in reverse: shows the bar, scrolls the report page back by the stored
     * offset, resets it to 0, and shows the hidden header parts again, unfolding the header if it
     * is folded.
     */
    public void exitFull(View videoView) {
        rl_bottom_bar.setVisibility(View.VISIBLE);
        liveReportFragment.scrollY4VideoPlay(-lastScrollY2Top);
        lastScrollY2Top = 0;
        if (isPlayOnTop) {
            ivLeft.setVisibility(View.VISIBLE);
        } else {
            rl_pager_title.setVisibility(View.VISIBLE);

            if (playerPackaged) {//展开头部区域
                ivDownOrUp.performClick();
            }
        }
        tabViewPager.setTouch(false);
    }

    @Override
    public void onBackPressed() {
        if (videoPlayerView != null) {
            if (videoPlayerView.isFullScrenn()) {
                videoPlayerView.closeFullScreen();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayerView != null) {
            videoPlayerView.onDestroy();
        }
    }
}
