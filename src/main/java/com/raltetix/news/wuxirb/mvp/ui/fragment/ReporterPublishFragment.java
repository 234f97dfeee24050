/*
 * Shows a reporter's published items as a list that does not scroll on its own, built from a JSON
 * string in the arguments. Taps are handled by content type: most types route to another screen
 * through ARouter, and videos play inline. initData wraps each bean in a view model and fills the
 * adapter. It then tells the LayoutChangedListener with type 0 and adds a scroll listener, a
 * player direction callback and the item click handler. playingPosition and realPosition track the
 * playing item; the shown code always sets both to the tapped position and resets both to -1 in
 * onPause. Presenter results return through getVideoPlayAuthResult, which starts playback of the
 * tracked item, and getReservationLiveResult, which marks a live item reserved.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.contract.ReporterMainContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ReporterMainBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.ReporterMainPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class ReporterPublishFragment extends BaseListForViewPagerFragment<ReporterMainPresenter> implements ReporterMainContract.View {

    /**
     * Argument key for the JSON array of content beans, written by newInstance and read by
     * initData.
     */
    private static final String PUBLISH = "publish_list";

    private EmptyRecyclerView mRecyclerView;
    private CommonNewsAdapter commonAdapter;
    private UserInfoBean userInfoBean;
    /**
     * Adapter index of the item whose video is playing, or -1 for none; it is used to find the
     * bean whose playing flag must be cleared or set.
     */
    private int playingPosition = -1;
    /**
     * Index passed to notifyItemChanged and compared with the visible range in the scroll
     * listener; the click handler sets it together with playingPosition.
     */
    private int realPosition = -1;
    private LayoutChangedListener layoutChangedListener;

    public ReporterPublishFragment() {
    }

    /**
     * Stores the JSON text unparsed; initData decodes it into beans.
     */
    public static ReporterPublishFragment newInstance(String commonNewContentBeanList) {
        ReporterPublishFragment fragmentation = new ReporterPublishFragment();

        Bundle bundle = new Bundle();
        bundle.putString(PUBLISH, commonNewContentBeanList);
        fragmentation.setArguments(bundle);
        return fragmentation;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reporter_publish;
    }

    @Override
    protected void loadViews(View fragmentRootView) {
        mRecyclerView = fragmentRootView.findViewById(R.id.recycler_view);
    }

    @Override
    protected void initResumeData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The saved user is read from preferences on each initData; when it is null, a reservation
        // tap on a live item opens login instead.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (null != getArguments()) {
            String s = getArguments().getString(PUBLISH);
            // The TypeToken keeps the element type, so Gson yields CommonNewContentBean objects
            // that packNewsList can wrap.
            Type type = new TypeToken<List<CommonNewContentBean>>() {
            }.getType();
            List<CommonNewContentBean> list = GsonUtils.fromJson(s, type);
            List<CommonNewsViewModel> models = packNewsList(list);
            commonAdapter = new CommonNewsAdapter(getContext());
            commonAdapter.setmData(models);
            // Vertical scrolling is disabled for this list, so it does not scroll its rows itself.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRecyclerView.setLayoutManager(layoutManager);
            // The empty check uses the parsed bean list, which has the same size as the wrapped
            // models.
            if (list.size() == 0) {
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
            }
            mRecyclerView.setAdapter(commonAdapter);
            commonAdapter.notifyDataSetChanged();
            // Type 0 marks this as the publish list; this call is made only when arguments exist.
            layoutChangedListener.hasChanged(mRecyclerView,0);
        }

        // On each scroll state change, stops the tracked video once its row has left the visible
        // range. For example, with realPosition 5 and rows 0 to 3 visible, 5 lies outside, so the
        // player is released, the item's playing flag cleared and row 5 redrawn; with rows 3 to 6
        // visible nothing happens.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                // -1 means nothing is tracked; a tracked row still between the first and last
                // visible positions keeps playing.
                if ((-1 == realPosition) || (firstItem <= realPosition && lastItem >= realPosition)){
                    return;
                }
                if (commonAdapter != null) {
                    commonAdapter.videoRelease();
                    // The size checks keep get(playingPosition) inside the adapter's data before
                    // the flag is cleared.
                    if (playingPosition != -1) {
                        if (null != commonAdapter.getmData()
                                && commonAdapter.getmData().size() > 0
                                && commonAdapter.getmData().size() > playingPosition) {
                            commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                            commonAdapter.notifyItemChanged(realPosition);
                        }
                    }
                }
            }
        });
        // Mirrors the player's direction status into the app-wide App.playingVideo flag, true only
        // for status 0; onPause reads this flag to decide whether to call the controller's
        // onkeyDown before releasing.
        commonAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int currentStatus) {
                if (currentStatus == 0) {
                    App.playingVideo = true;
                } else {
                    App.playingVideo = false;
                }
            }
        });
        // Reads the tapped item from the adapter's current data and dispatches on its contentType;
        // types not listed fall to default and do nothing.
        commonAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position, Object model, View view) {
                List<CommonNewsViewModel> mData = commonAdapter.getmData();
                if (mData != null && mData.size() >= position) {
                    CommonNewContentBean commonNewContentBean = mData.get(position).getCommonNewContentBean();
                    switch (commonNewContentBean.getContentType()) {
                        case 1://单图文、多图文详情   contentType
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", commonNewContentBean.getTplId())
                                    .withString("contentId", commonNewContentBean.getContentId())
                                    .withInt("contentType", commonNewContentBean.getContentType())
                                    .withInt("listPattern", commonNewContentBean.getListPattern())
                                    .navigation(mContext);
                            break;
                        case 2://图集
                            ARouter.getInstance().build("/app/PicMoreActivity")
                                    .withString("contentId", commonNewContentBean.getContentId())
                                    .withString("contentTitle", commonNewContentBean.getTitle())
                                    .withString("content_bean", GsonUtils.toJson(commonNewContentBean))
                                    .navigation(mContext);
                            break;
                        case 4://视频
                            // Any earlier video is released and its row redrawn as not playing
                            // before the new position is tracked.
                            if (-1 != playingPosition) {
                                commonAdapter.videoRelease();
                                commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                commonAdapter.notifyItemChanged(realPosition);
                            }
                            // Both indexes are set before the presenter call because
                            // getVideoPlayAuthResult reads playingPosition when the result
                            // arrives.
                            realPosition = position;
                            playingPosition = position;
                            // Without a LiveVideoBean, play auth is fetched by video id and
                            // playback begins in getVideoPlayAuthResult. An item that already
                            // holds one plays at once: its flag is set and its row redrawn.
                            if (commonNewContentBean.getLiveVideoBean() == null) {
                                mPresenter.getVideoPlayAuth(commonNewContentBean.getVideo().getVideoId());
                            } else {
                                commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                commonAdapter.notifyItemChanged(position);
                            }
                            break;
                        case 6://专题组
                            ARouter.getInstance().build("/app/SpecialGroupActivity")
                                    .withString("commonContentBeanId", commonNewContentBean.getContentId())
                                    .navigation(mContext);
                            break;
                        case 7://活动
                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                    .withString("topTitle", commonNewContentBean.getTitle())
                                    .withString("commonContentBeanId", commonNewContentBean.getContentId())
                                    .withString("webviewUrl", commonNewContentBean.getActivity().getActivityUrl())
                                    .navigation(mContext);
                            break;
                        case 8://直播
                            // Only a tap on the reservation button acts; other taps on a live item
                            // do nothing.
                            if (view.getId() == R.id.tv_yuyue_btn) {
                                if (userInfoBean != null) {//预约
                                    // A reservation is requested only while resState is 0.
                                    // getReservationLiveResult then sets it to 1, so further taps
                                    // send no request.
                                    if (commonNewContentBean.getLive().getResState() == 0) {
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), commonNewContentBean.getContentId(), position);
                                    }
                                } else {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                                }
                            }
                            break;
                        case 9://访谈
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
                                    .navigation(mContext);
                            break;
                        case 10://公众号
                            ARouter.getInstance().build("/app/PublicNumberListActivity")
                                    .withInt("maccId", commonNewContentBean.getMacc().getMaccId())
                                    .navigation(getContext());
                            break;
                        case 11://云展厅
                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                    .withString("topTitle", commonNewContentBean.getTitle())
                                    .withString("contentType", "yunzhanbo")
                                    .withString("commonContentBeanId", commonNewContentBean.getExhibitionBean().getExhibitId())
                                    .withString("webviewUrl", commonNewContentBean.getActivity() == null ? null : commonNewContentBean.getActivity().getActivityUrl())
                                    .navigation(mContext);
                            break;
                        case 12://广告
                            // An empty ad URL is ignored. Otherwise find() must locate an http,
                            // https or ftp scheme followed by a dotted domain or a four-part
                            // numeric host somewhere in the string; a value without a scheme fails
                            // and shows a toast instead of opening the web view.
                            if (!TextUtils.isEmpty(commonNewContentBean.getAd().getAdUrl())) {
                                String url = commonNewContentBean.getAd().getAdUrl();
                                Pattern p = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE);
                                Matcher matcher = p.matcher(url);
                                if (matcher.find()) {
                                    ARouter.getInstance().build("/app/WebviewShowActivity")
                                            .withString("topTitle", commonNewContentBean.getAd().getAdTitle())
                                            .withString("webviewUrl", commonNewContentBean.getAd().getAdUrl())
                                            .navigation(mContext);
                                } else {
                                    ToastUtils.show(mContext, "URL格式不正确");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        mRecyclerView.setAdapter(commonAdapter);
    }

    /**
     * Wraps each bean in a view model with positionType 3 and top false, keeping input order; an
     * empty list gives an empty result.
     */
    private List<CommonNewsViewModel> packNewsList(List<CommonNewContentBean> list) {
        List<CommonNewsViewModel> models = new ArrayList<>();
        for (CommonNewContentBean newContentBean : list) {
            CommonNewsViewModel model = new CommonNewsViewModel();
            model.setPositionType(3);
            model.setTop(false);
            model.setCommonNewContentBean(newContentBean);
            models.add(model);
        }
        return models;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean bean) {
        // If onPause has already reset playingPosition to -1, the auth result is not attached and
        // nothing plays. Otherwise the playback data goes on the tracked bean, which is flagged as
        // playing and its row redrawn.
        if (playingPosition != -1) {
            commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(bean);
            commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
            commonAdapter.notifyItemChanged(realPosition);
        }
        // The watch-videos task hook runs whether or not playback started.
        GlobalTaskHelper.instance(mContext).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    @Override
    public void getReporterDetailResult(ReporterMainBean reporterMainBean) {

    }

    @Override
    public void attentionReporterResult(String data) {

    }

    @Override
    public void getReservationLiveResult(String result, int position) {
        if (commonAdapter != null) {
            commonAdapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
            commonAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (commonAdapter != null) {
            if (-1 != playingPosition) {
                if (App.playingVideo) {
                    VideoPlayer video = VideoPlayerManager.instance().getCurrentVideoPlayer();
                    if (video != null && video.getmController() != null) {
                        video.getmController().onkeyDown();
                    }
                }
                commonAdapter.videoRelease();
                commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                commonAdapter.notifyItemChanged(realPosition);
                playingPosition = -1;
                realPosition = -1;
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public void addFooterDecoration(String str) {

    }

    /**
     * Must be called before initData, which calls the listener once the list is built.
     */
    public void setLayoutChangedListener(LayoutChangedListener layoutChangedListener) {
        this.layoutChangedListener = layoutChangedListener;
    }

    /**
     * Tells the host which recycler view a fragment built and which list it is: 0 for published
     * items here, 1 for answers.
     */
    public interface LayoutChangedListener {
        void hasChanged(View view,int type);
    }
}
