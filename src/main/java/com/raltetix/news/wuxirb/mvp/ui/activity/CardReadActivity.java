/*
 * Pages cards from the presenter into cardList, which the pager adapter reads for both its count
 * and its fragments. The page listener keeps currentPosition, and the voice bar, comment box,
 * comment sheet and share button all act on that card. A comment goes out through CommentDialog
 * and returns on the event bus under eventTag to onCommentSuccess. From there it goes to the
 * presenter, whose answer lands in addCommentResult. Likes and collects update the sheet's state
 * in saveLikeResult and saveCollectResult. One MediaPlayer at most plays card audio and is
 * released before each new play.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.cardstackviewpager.OrientedViewPager;
import com.raltetix.news.wuxirb.app.dialog.CommentBotDialogHolder;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerCardReadComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.mvp.contract.CardReadContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLabelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.CardReadPresenter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CardFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 卡片阅读
 * The news of the card channel (the home channel of model 3) as full-screen cards paged up and
 * down. A video card plays in place and a tap on a card opens its detail. The bottom bar writes a
 * comment on the current card, opens its comment list and its share card. The voice bar reads out
 * the audio of the current card.
 */
public class CardReadActivity extends BaseListActivity<CardReadPresenter> implements CardReadContract.View {
    /**
     * The same value is set on each CommentEvent and on onCommentSuccess, so dialog answers are
     * routed back to this screen only.
     */
    private static final String eventTag = "CardReadActivity";
    /**
     * Passed with every comment list request.
     */
    private static final String SITE_ID = "BDF761C7DFF141B486E34383312E1708";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.imgCommentShare)
    ImageView imgCommentShare;
    @BindView(R.id.ll_bottom_comment)
    LinearLayout ll_bottom_comment;
    @BindView(R.id.viewpager_slide)
    OrientedViewPager viewpager_slide;
    @BindView(R.id.rlCommentBox)
    RelativeLayout rlCommentBox;
    @BindView(R.id.imgCommentMessage)
    ImageView imgCommentMessage;
    @BindView(R.id.ll_voice_view)
    LinearLayout llVoiceView;
    @BindView(R.id.ll_func)
    LinearLayout llFunc;
    @BindView(R.id.iv_voice_logo)
    ImageView ivVoiceLogo;
    @BindView(R.id.iv_audio_status)
    ImageView ivAudioStatus;

    /**
     * Cards loaded so far, in page order. The adapter builds fragments from this list, so every
     * change to it must be followed by notifyDataSetChanged.
     */
    private final List<CommonNewContentBean> cardList = new ArrayList<>();
    private CardPagerAdapter pagerAdapter;
    private String channelId;
    /**
     * Next page to ask for. It starts at 1 and moves up only after a non-empty page.
     */
    private int pageIndex = 1;
    /**
     * Turns false after a page with fewer than 10 cards, which stops further page requests.
     */
    private boolean hasMore = true;
    /**
     * Set when the page listener asks for a page and cleared in hideLoading, so only one page
     * request runs at a time.
     */
    private boolean loadingCards = false;
    private int currentPosition = 0;
    /**
     * Refreshed by isLogin on every login check; currentUserId reads it and gives null when no
     * user is stored.
     */
    private UserInfoBean userInfoBean;

    private CommentBotDialogHolder bottomDialogHolder;
    /**
     * Draft of the comment being written. It is kept across dialog openings while the content and
     * reply target stay the same.
     */
    private CommentEvent commentEventNormal;
    /**
     * Row of the comment being liked, or -1 while the card itself is liked.
     */
    private int likeCommentPosition = -1;
    /**
     * Card whose video waits for its play auth.
     */
    private int playingPosition = -1;

    private MediaPlayer mediaPlayer;
    /**
     * Card whose audio the player holds, -1 when none.
     */
    private int audioPosition = -1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardReadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_read;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        channelId = getCardChannelId();

        pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());
        viewpager_slide.setOrientation(OrientedViewPager.Orientation.VERTICAL);
        viewpager_slide.setAdapter(pagerAdapter);
        viewpager_slide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPosition must be set before updateVoiceView, because hasAudio reads it.
                currentPosition = position;
                updateVoiceView();
                // The next page is asked for two cards before the end.
                if (hasMore && !loadingCards && position == cardList.size() - 2) {
                    // Example: with 10 cards loaded, selecting position 8 asks for pageIndex 2,
                    // and the flag blocks a second request until hideLoading.
                    loadingCards = true;
                    mPresenter.getListCardNews(channelId, pageIndex);
                }
            }
        });

        // isLogin opens the login screen when no user is stored. Only a card whose getIsComment is
        // 1 can be commented on.
        rlCommentBox.setOnClickListener(v -> {
            if (isLogin() && !cardList.isEmpty()) {
                CommonNewContentBean bean = cardList.get(currentPosition);
                if (bean.getIsComment() != 1) {
                    ToastUtils.show(mContext, "不允许评论");
                    return;
                }
                // An empty reply id and name, with isReply false, make a top-level comment on the
                // card.
                sendComment(bean.getContentId(), "", "", false);
            }
        });
        imgCommentMessage.setOnClickListener(v -> {
            if (!cardList.isEmpty()) {
                showCommentDialog(currentPosition);
            }
        });
        imgCommentShare.setOnClickListener(v -> {
            if (!cardList.isEmpty()) {
                share(cardList.get(currentPosition));
            }
        });

        // pageIndex is still 1 here, so the answer replaces whatever cardList holds.
        showLoading();
        mPresenter.getListCardNews(channelId, pageIndex);
    }

    /**
     * The card channel is the home channel of model 3 in the channel list that the home tab
     * stored; null when none is stored.
     */
    private String getCardChannelId() {
        // The first channel of model 3 wins. When nothing is stored, channelId stays null and is
        // still sent to the presenter.
        HomeLabelBean homeLabelBean = SharePreferenceUtils.getObject(ShareKey.rongmei, HomeLabelBean.class);
        if (homeLabelBean != null && homeLabelBean.getChannelList() != null) {
            for (HomeTitleBean titleBean : homeLabelBean.getChannelList()) {
                if (titleBean.getChannelModel() == 3) {
                    return titleBean.getChannelId();
                }
            }
        }
        return null;
    }

    /**
     * The voice logo opens the function bar and plays the current card. Close releases the player
     * and shows the logo again. Play toggles the player or starts the current card.
     */
    @OnClick({R.id.iv_voice_logo, R.id.ll_back, R.id.rl_func_close, R.id.iv_audio_last, R.id.iv_audio_next, R.id.rl_play})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                killMyself();
                break;
            case R.id.iv_voice_logo:
                ivVoiceLogo.setVisibility(View.GONE);
                llFunc.setVisibility(View.VISIBLE);
                playAudio(currentPosition);
                break;
            case R.id.rl_func_close:
                releaseAudio();
                llFunc.setVisibility(View.GONE);
                ivVoiceLogo.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_play:
                // Toggling happens only when the player holds the current card. After paging away,
                // audioPosition differs, so play starts the new card instead.
                if (mediaPlayer != null && audioPosition == currentPosition) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.start();
                    }
                    ivAudioStatus.setSelected(mediaPlayer.isPlaying());
                } else {
                    playAudio(currentPosition);
                }
                break;
            case R.id.iv_audio_last:
                // playAudio reads currentPosition after setCurrentItem, so it relies on the page
                // listener having already moved it.
                if (currentPosition > 0) {
                    viewpager_slide.setCurrentItem(currentPosition - 1);
                    playAudio(currentPosition);
                }
                break;
            case R.id.iv_audio_next:
                if (currentPosition < cardList.size() - 1) {
                    viewpager_slide.setCurrentItem(currentPosition + 1);
                    playAudio(currentPosition);
                }
                break;
            default:
                break;
        }
    }

    private boolean hasAudio(int position) {
        // Returns false for -1 or an empty list because of the range check. Otherwise it needs
        // isAudio true and a non-empty audio URL.
        return position >= 0 && position < cardList.size()
                && cardList.get(position).isAudio() && !TextUtils.isEmpty(cardList.get(position).getAudioUrl());
    }

    /**
     * The voice bar shows only for a card that has audio.
     */
    private void updateVoiceView() {
        llVoiceView.setVisibility(hasAudio(currentPosition) ? View.VISIBLE : View.GONE);
    }

    private void playAudio(int position) {
        // Releasing first keeps at most one player alive and resets audioPosition and the play
        // icon.
        releaseAudio();
        if (!hasAudio(position)) {
            return;
        }
        // audioPosition is set before preparing, so rl_play treats this player as the current
        // card's player even while it is still preparing.
        audioPosition = position;
        mediaPlayer = new MediaPlayer();
        // prepareAsync returns at once; playback and the selected icon start only in this prepared
        // callback.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            ivAudioStatus.setSelected(true);
        });
        mediaPlayer.setOnCompletionListener(mp -> ivAudioStatus.setSelected(false));
        try {
            mediaPlayer.setDataSource(cardList.get(position).getAudioUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from setDataSource frees the half-built player; nothing is shown to
            // the user.
            releaseAudio();
        }
    }

    private void releaseAudio() {
        // Also runs with no player; audioPosition still goes back to -1 and the icon to
        // unselected.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        audioPosition = -1;
        ivAudioStatus.setSelected(false);
    }

    private boolean isLogin() {
        // The stored user is re-read on each call, so a login made on another screen counts
        // without restarting this one.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").navigation(this);
            return false;
        }
        return true;
    }

    private String currentUserId() {
        return userInfoBean == null ? null : userInfoBean.getUserId();
    }

    private void share(CommonNewContentBean bean) {
        // Passes title, share picture and share URL to the share card screen under these extra
        // keys.
        ARouter.getInstance().build("/app/ShareCardActivity")
                .withString("titleShareCard", bean.getTitle())
                .withString("imgShareCardUrl", bean.getSharePic())
                .withString("urlShareCard", bean.getShareUrl())
                .navigation(this);
    }

    /**
     * Opens the comment input; the text comes back through onCommentSuccess.
     */
    private void sendComment(String contentId, String replyId, String replyName, boolean isReply) {
        // A new event is made when none exists or the content or reply target changed. Otherwise
        // the same object, carrying the unsent draft, is reused. Example: reopening on the same
        // card with reply id "" keeps the draft text.
        if (commentEventNormal == null || !TextUtils.equals(commentEventNormal.getContentId(), contentId)
                || !TextUtils.equals(commentEventNormal.getReplyId(), replyId)) {
            commentEventNormal = new CommentEvent();
        }
        commentEventNormal.setContentId(contentId);
        commentEventNormal.setReplyId(replyId);
        commentEventNormal.setReplyName(replyName);
        commentEventNormal.setReplyType(0);
        commentEventNormal.setTag(eventTag);
        // The card position is recorded so onCommentSuccess finds the right card even if the pager
        // has moved on.
        commentEventNormal.setPosition(currentPosition);
        // 2 marks a reply; 0 marks a top-level comment.
        commentEventNormal.setType(isReply ? 2 : 0);
        // A fresh dialog is made on each call, with the event handed over as a Serializable
        // argument.
        CommentDialog commentDialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentEvent", commentEventNormal);
        commentDialog.setArguments(bundle);
        commentDialog.show(getSupportFragmentManager(), "CommentDialog");
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = eventTag)
    public void onCommentSuccess(CommentEvent commentEvent) {
        if (commentEvent == null) {
            return;
        }
        if (commentEvent.isCommit()) {
            // The card is taken from the position stored in the event, not from currentPosition.
            CommonNewContentBean bean = cardList.get(commentEvent.getPosition());
            // The presenter hands these on in the order the comment service takes them: content
            // id, user id, text, replied comment id.
            mPresenter.addComment(1, bean.getContentType(), commentEvent.getContentId(), currentUserId(),
                    commentEvent.getComment(), commentEvent.getReplyId(), bean.getTitle());
            // After sending, the draft is dropped so the next comment starts empty.
            commentEventNormal = null;
        } else {
            // An unsent text is kept as the draft.
            commentEventNormal = commentEvent;
        }
    }

    /**
     * The first call builds the sheet; later calls show it for the given card. Both load the
     * first page of its comments.
     */
    private void showCommentDialog(int position) {
        CommonNewContentBean bean = cardList.get(position);
        // The sheet reads the collect flag from the video part, which article cards lack.
        if (bean.getVideo() == null) {
            CommonNewContentBean.VideoBean videoBean = new CommonNewContentBean.VideoBean();
            videoBean.setIsCollection(0);
            bean.setVideo(videoBean);
        }
        // The listener is set only once, so its callbacks read the card from the holder rather
        // than from the position captured here.
        if (bottomDialogHolder == null) {
            bottomDialogHolder = new CommentBotDialogHolder();
            // The sheet's video height is set to a third of the screen height.
            bottomDialogHolder.setVideoHeight(ScreenUtils.getScreenHeight() / 3);
            bottomDialogHolder.setOnDialogListener(new CommentBotDialogHolder.OnDialogListener() {
                @Override
                public void onDismiss() {
                }

                @Override
                public void onSendComment(boolean isReply, String commentId, String commentName, boolean isComment) {
                    if (isLogin()) {
                        if (!isComment) {
                            ToastUtils.show(mContext, "不允许评论");
                            return;
                        }
                        sendComment(bottomDialogHolder.getContentBean().getContentId(), commentId, commentName, isReply);
                    }
                }

                @Override
                public void onLike(int position, String contentId, boolean isCancel) {
                    if (isLogin()) {
                        // A value of -1 tells saveLikeResult that the card, not a comment row, was
                        // liked. Type 1 targets the content id.
                        likeCommentPosition = -1;
                        // Handed on in the order the like service takes them: user, type, target.
                        mPresenter.saveLike(currentUserId(), 1, contentId);
                    }
                }

                @Override
                public void onCollect(String contentId, int position) {
                    if (isLogin()) {
                        mPresenter.saveCollect(contentId, currentUserId());
                    }
                }

                @Override
                public void onLikeComment(String commentId, int position) {
                    if (isLogin()) {
                        // The row is remembered so saveLikeResult updates that comment. Type 2
                        // targets a comment id.
                        likeCommentPosition = position;
                        mPresenter.saveLike(currentUserId(), 2, commentId);
                    }
                }

                @Override
                public void onShare() {
                    share(bottomDialogHolder.getContentBean());
                }

                @Override
                public void onLoadMore(int pageNo, String contentId) {
                    // The next comments come back in listMoreContentCommentResult.
                    mPresenter.listMoreContentComment(contentId, SITE_ID, currentUserId(), 1);
                }
            });
        } else {
            // A reused sheet restarts its paging before the new card's comments load.
            bottomDialogHolder.resetPageNo();
        }
        bottomDialogHolder.setContentBean(bean);
        bottomDialogHolder.setPosition(position);
        // The first page arrives in listContentCommentResult, which adds it to the holder.
        mPresenter.listContentComment(bean.getContentId(), SITE_ID, currentUserId(), 10);
        // initDialog runs after the content bean and position are set on the holder.
        bottomDialogHolder.initDialog(this);
    }

    private CardFragment.OnItemClickListener cardClickListener = new CardFragment.OnItemClickListener() {
        @Override
        public void onItemClick(int position, CommonNewContentBean bean) {
            // A video card plays its stream; without one, the play auth is asked for first.
            if (bean.getLiveVideoBean() != null) {
                playVideo(position);
            } else if (bean.getVideo() != null && !TextUtils.isEmpty(bean.getVideo().getPlayUrl())) {
                // The built bean is cached on the card, so the next tap takes the first branch.
                // Duration is turned into text with + "".
                LiveVideoBean liveVideoBean = new LiveVideoBean();
                liveVideoBean.setCoverURL(bean.getVideo().getVideoCoverUrl());
                liveVideoBean.setPlayURL(bean.getVideo().getPlayUrl());
                liveVideoBean.setDuration(bean.getVideo().getDuration() + "");
                liveVideoBean.setVideoId(bean.getVideo().getVideoId());
                bean.setLiveVideoBean(liveVideoBean);
                playVideo(position);
            } else if (bean.getVideo() != null && !TextUtils.isEmpty(bean.getVideo().getVideoId())) {
                // Only one card can wait for auth; a second tap overwrites playingPosition. A card
                // with no live bean, no play URL and no video id does nothing.
                playingPosition = position;
                mPresenter.getVideoPlayAuth(bean.getVideo().getVideoId());
            }
        }

        @Override
        public void goToDetail(int position) {
            // Returns null when that page has no fragment held by the adapter.
            CardFragment fragment = pagerAdapter.getFragment(position);
            if (fragment != null && position < cardList.size()) {
                fragment.setSkip(cardList.get(position));
            }
        }
    };

    private void playVideo(int position) {
        // Does nothing if the fragment for that position has been destroyed.
        CardFragment fragment = pagerAdapter.getFragment(position);
        if (fragment != null) {
            CommonNewContentBean bean = cardList.get(position);
            fragment.setPlayVideo(true, bean.getTitle(), bean.getLiveVideoBean());
        }
    }

    /**
     * getListCardNews calls this on every answer, a failed one too, so the next page may be asked
     * for again.
     */
    @Override
    public void hideLoading() {
        loadingCards = false;
        super.hideLoading();
    }

    @Override
    public void getListCardNewsResult(List<CommonNewContentBean> list) {
        hideLoading();
        // Example: a page of 7 cards sets hasMore false but is still appended. A null or empty
        // list leaves cardList and pageIndex unchanged.
        if (list == null || list.size() < 10) {
            hasMore = false;
        }
        if (list != null && !list.isEmpty()) {
            // Only before the first successful page is pageIndex 1, so only that page clears the
            // list.
            if (pageIndex == 1) {
                cardList.clear();
            }
            cardList.addAll(list);
            pageIndex++;
            // notifyDataSetChanged comes after addAll so getCount matches the new size.
            pagerAdapter.notifyDataSetChanged();
            // Checked again because the current card may have just arrived.
            updateVoiceView();
        }
    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean bean) {
        // The pending card must still be in range and the answer non-null. playingPosition is
        // reset in every case, and the watch-videos points are then requested.
        if (playingPosition != -1 && playingPosition < cardList.size() && bean != null) {
            cardList.get(playingPosition).setLiveVideoBean(bean);
            playVideo(playingPosition);
        }
        playingPosition = -1;
        GlobalTaskHelper.instance(this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    @Override
    public void listContentCommentResult(List<NewsCommentsBean> data) {
        if (bottomDialogHolder != null) {
            bottomDialogHolder.addNewData(data);
        }
    }

    @Override
    public void listMoreContentCommentResult(List<NewsCommentsBean> data) {
        // An empty page shows a toast and is still handed to the holder.
        if (data == null || data.isEmpty()) {
            ToastUtils.show(this, "没有更多数据");
        }
        if (bottomDialogHolder != null) {
            bottomDialogHolder.addNewData(data);
        }
    }

    @Override
    public void addCommentResult(CommentSucessBean data) {
        // With no sheet yet, for example a comment sent from the bottom box, or with no data, only
        // a success toast is shown.
        if (bottomDialogHolder != null && data != null) {
            bottomDialogHolder.addCommentItem(data);
        } else {
            ToastUtils.show(this, R.string.publish_success);
        }
    }

    @Override
    public void saveLikeResult() {
        if (bottomDialogHolder == null) {
            return;
        }
        // likeCommentPosition picks a comment row or the card. For the card, setLike gets the
        // opposite of the stored flag, so isLike 1 gives setLike(false).
        if (likeCommentPosition != -1) {
            bottomDialogHolder.saveLikeCommentResult(likeCommentPosition);
        } else {
            CommonNewContentBean bean = bottomDialogHolder.getContentBean();
            bottomDialogHolder.setLike(bean.getIsLike() != 1);
        }
    }

    @Override
    public void saveCollectResult() {
        if (bottomDialogHolder == null) {
            return;
        }
        CommonNewContentBean.VideoBean videoBean = bottomDialogHolder.getContentBean().getVideo();
        // Flips the collect flag: 1 becomes 0, while 0 or null becomes 1. The video part exists
        // because showCommentDialog gives every opened card one.
        videoBean.setIsCollection(videoBean.getIsCollection() != null && videoBean.getIsCollection() == 1 ? 0 : 1);
        bottomDialogHolder.updateCollect();
    }

    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean) {
    }

    @Override
    public void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean) {
    }

    @Override
    public void showData(List<?> lists) {
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses, keeping the player and audioPosition, so rl_play resumes the same card from
        // where it stopped.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ivAudioStatus.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released and an open sheet dismissed before the activity's own teardown.
        releaseAudio();
        if (bottomDialogHolder != null && bottomDialogHolder.isShowing()) {
            bottomDialogHolder.dismiss();
        }
        super.onDestroy();
    }

    /**
     * One CardFragment per card. Only the current card is resumed, so a card left behind pauses
     * and releases its video.
     */
    private class CardPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Fragments by position, filled in instantiateItem and cleared in destroyItem, so
         * getFragment gives null for pages the adapter no longer holds.
         */
        private final SparseArray<CardFragment> fragments = new SparseArray<>();

        CardPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment from the card at that position in cardList.
            return CardFragment.newInstance(position, cardList.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CardFragment fragment = (CardFragment) super.instantiateItem(container, position);
            // The listener is set on each instantiation, whether the adapter made the fragment or
            // reused one it already holds.
            fragment.setOnItemClickListener(cardClickListener);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return cardList.size();
        }

        CardFragment getFragment(int position) {
            return fragments.get(position);
        }
    }
}
