/*
 * Shows one content item as a card built from a serialized CommonNewContentBean and its index,
 * both passed through the fragment arguments by newInstance. onCreateView binds the views, fills
 * title, card text and cover, and forwards card, start and replay clicks to an
 * OnItemClickListener. The fragment does not start playback on those clicks; the listener is
 * expected to call setPlayVideo, which swaps the cover for an inline player and restores the cover
 * with a replay overlay on completion. For video cards (content type 4), pausing, hiding or
 * destroying the fragment releases the player and clears the global App.playingVideo flag. setSkip
 * picks a detail screen by H5 flag and content type and opens it through ARouter.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardFragment extends Fragment {


    /**
     * Argument keys for the card's index and content bean. onCreateView and the lifecycle
     * callbacks read them back from getArguments().
     */
    private static final String INDEX_KEY = "index_key";
    private static final String BEAN_KEY = "bean_key";
    /**
     * Receives click callbacks. While it is null, card, start and replay clicks do nothing.
     */
    public OnItemClickListener onItemClickListener;
    private ImageView iv_img_cover;
    private TextView tv_title_name;
    private TextView tv_content;
    private LinearLayout ll_enter_detail;
    private CardView cardview_item;
    private ImageView imgItemCommonLargeVideoStart;
    private VideoPlayer vpItemCommonVideo;
    private TextView tv_enter_detail;
    private TextView iv_duration;
    private View view_video_replay_play;
    /**
     * Set by setPlayVideo, and cleared when playback completes and by every lifecycle reset of a
     * video card.
     */
    private boolean isPlayingVideo;

    /**
     * Keeps the index and bean in the arguments Bundle rather than in fields, so the fragment can
     * be rebuilt from them. The bean must be Serializable to go into the Bundle.
     */
    public static CardFragment newInstance(int index, CommonNewContentBean bean) {

        CardFragment cardFragment = new CardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, index);
        bundle.putSerializable(BEAN_KEY, bean);
        cardFragment.setArguments(bundle);
        return cardFragment;
    }

    /**
     * Needs onCreateView to have bound the views first, and needs a non-null video when
     * isPlayingVideo is true. Each call with true builds a fresh controller for the player.
     */
    public void setPlayVideo(boolean isPlayingVideo, String title, LiveVideoBean video) {
        this.isPlayingVideo = isPlayingVideo;


        if (isPlayingVideo) {
            vpItemCommonVideo.setVisibility(View.VISIBLE);
            iv_duration.setVisibility(View.GONE);
            imgItemCommonLargeVideoStart.setVisibility(View.GONE);
            iv_img_cover.setVisibility(View.GONE);
            // The controller is tied to the host activity and shows the card title above the
            // player.
            VideoPlayerController controller = new VideoPlayerController(getActivity());
            vpItemCommonVideo.setController(controller);
            controller.setTitle(title);
            vpItemCommonVideo.setPlayUrl(video.getPlayURL());
            vpItemCommonVideo.start();

            // Hides the replay overlay and the controller's collection, comment and share icons,
            // so the inline player shows playback controls only.
            view_video_replay_play.setVisibility(View.GONE);
            controller.setNoShowIcon();
            controller.getIvShowCollectionIcon().setVisibility(View.GONE);
            controller.getIvShowComment().setVisibility(View.GONE);
            controller.getIvShowShare().setVisibility(View.GONE);

            // When playback ends, the card returns to its cover with the replay overlay on top.
            // The start button stays hidden, so replaying goes through the overlay's click
            // listener. The player is released and both playing flags are cleared.
            vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                @Override
                public void onCompletion() {
                    view_video_replay_play.setVisibility(View.VISIBLE);
                    vpItemCommonVideo.setVisibility(View.GONE);
                    imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                    iv_img_cover.setVisibility(View.VISIBLE);
                    iv_duration.setVisibility(View.GONE);
                    App.playingVideo = false;
                    vpItemCommonVideo.releasePlayer();
                    CardFragment.this.isPlayingVideo = false;

                }
            });
        } else {
            // Only hides the player and the replay overlay. The cover and the start button are
            // left as they are.
            vpItemCommonVideo.setVisibility(View.GONE);
            if (view_video_replay_play != null) view_video_replay_play.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the detail page that fits the content type of the given item.
     *
     * @param commonNewContentBean
     */
    public void setSkip(CommonNewContentBean commonNewContentBean) {
        // An H5Detail value of 2 overrides the content type: the item opens in the H5 web view
        // with its H5 link and mourning mode.
        if (commonNewContentBean.getH5Detail() == 2) {
            ARouter.getInstance().build("/app/H5WebviewActivity")
                    .withString("contentId", commonNewContentBean.getContentId())
                    .withString("contentTitle", commonNewContentBean.getTitle())
                    .withString("webviewUrl", commonNewContentBean.getH5Link())
                    .withInt("mourningMode", commonNewContentBean.getMourningMode())
                    .navigation(getContext());
        } else {
            // Only the types listed below navigate. Any other value, such as 3, 5 or 8, falls
            // through and nothing happens.
            switch (commonNewContentBean.getContentType()) {
                case 1:
                    ARouter.getInstance().build("/app/NewsDetailActivity")
                            .withString("tplId", commonNewContentBean.getTplId())
                            .withString("contentId", commonNewContentBean.getContentId())
                            .withInt("contentType", commonNewContentBean.getContentType())
                            .withInt("listPattern", commonNewContentBean.getListPattern())
                            .navigation(getActivity());
                    break;
                case 2:
                    // Picture items also receive the whole bean as a JSON string under
                    // content_bean.
                    ARouter.getInstance().build("/app/PicMoreActivity")
                            .withString("contentId", commonNewContentBean.getContentId())
                            .withString("contentTitle", commonNewContentBean.getTitle())
                            .withString("content_bean", GsonUtils.toJson(commonNewContentBean))
                            .navigation(getActivity());
                    break;
                case 4:
                    ARouter.getInstance().build("/app/VideoDetailActivity")
                            .withString("contentId", commonNewContentBean.getContentId())
                            .navigation(getActivity());
                    break;
                case 6://专题
                    ARouter.getInstance().build("/app/SpecialGroupActivity").withString("commonContentBeanId", commonNewContentBean.getContentId()).navigation(getActivity());
                    break;
                case 7://活动
                    ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                            .withString("tplId", commonNewContentBean.getTplId())
                            .withString("contentId", commonNewContentBean.getContentId())
                            .withString("topTitle", commonNewContentBean.getTitle()).navigation(getActivity());
                    break;
                case 9://微议
                    // Needs getTalk() to be non-null, because the talk id is read from it.
                    ARouter.getInstance().build("/app/TalkDetailActivity")
                            .withString("contentId", commonNewContentBean.getContentId())//文章id
                            .withInt("talkId", commonNewContentBean.getTalk().getTalkId())//微议id
                            .withString("tplId", commonNewContentBean.getTplId())
                            .withInt("contentType", commonNewContentBean.getContentType())
                            .withString("topTitle", commonNewContentBean.getTitle())
                            .withInt("listPattern", commonNewContentBean.getListPattern())
                            .withString("titleShareCard", commonNewContentBean.getTitle())
                            .withString("imgShareCardUrl", commonNewContentBean.getShareUrl())
                            .withString("imgShareCardPic", commonNewContentBean.getSharePic())
                            .withString("shareSummary", commonNewContentBean.getShareSummary())
                            .navigation(getActivity());
                    break;
                case 10:
                    // Needs getMacc() to be non-null to read the maccId.
                    ARouter.getInstance().build("/app/PublicNumberListActivity")
                            .withInt("maccId", commonNewContentBean.getMacc().getMaccId())
                            .navigation(getActivity());
                    break;
                case 11:
                    // Needs getExhibitionBean() to be non-null. A missing activity is allowed and
                    // passes a null webviewUrl.
                    ARouter.getInstance().build("/app/WebviewShowActivity")
                            .withString("topTitle", commonNewContentBean.getTitle())
                            .withString("contentType", "yunzhanbo")
                            .withString("commonContentBeanId", commonNewContentBean.getExhibitionBean().getExhibitId())
                            .withString("webviewUrl", commonNewContentBean.getActivity() == null ? null : commonNewContentBean.getActivity().getActivityUrl())
                            .navigation(getActivity());
                    break;
                case 12://落地页
                {
                    // Needs getAd() to be non-null. An empty ad URL makes the tap do nothing.
                    if (!TextUtils.isEmpty(commonNewContentBean.getAd().getAdUrl())) {
                        String url = commonNewContentBean.getAd().getAdUrl();
                        Pattern pattern = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(url);
                        if (matcher.find()) {
                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                    .withString("topTitle", commonNewContentBean.getAd().getAdTitle())
                                    .withString("webviewUrl", commonNewContentBean.getAd().getAdUrl())
                                    .navigation(getActivity());
                        } else {
                            // When no URL is found, a toast is shown and no screen is opened.
                            ToastUtils.show(getContext(), "URL格式不正确");
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onPause() {
        // For video cards, the shared player is released and the cover, start button and duration
        // come back, so the card shows its idle state after the pause. The null checks allow
        // onPause to run when the views were never bound.
        super.onPause();

        Bundle bundle = getArguments();
        if (bundle == null) return;
        CommonNewContentBean commonNewContentBean = (CommonNewContentBean) bundle.getSerializable(BEAN_KEY);
        // Assumes that when arguments exist, they hold a non-null bean.
        if (commonNewContentBean.getContentType() == 4) {
            videoRelease();
            if (imgItemCommonLargeVideoStart != null)
                imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
            if (iv_img_cover != null)
                iv_img_cover.setVisibility(View.VISIBLE);
            if (iv_duration != null)
                iv_duration.setVisibility(View.VISIBLE);

            App.playingVideo = false;
            if (vpItemCommonVideo != null)
                vpItemCommonVideo.releasePlayer();
            CardFragment.this.isPlayingVideo = false;
        }

        // Runs for every content type, so a replay overlay left from a finished video is hidden.
        if (view_video_replay_play != null) view_video_replay_play.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding resets the card. Showing it again does not restart playback.
        if (hidden) {
            Bundle bundle = getArguments();
            if (bundle == null) return;
            CommonNewContentBean commonNewContentBean = (CommonNewContentBean) bundle.getSerializable(BEAN_KEY);
            if (commonNewContentBean.getContentType() == 4) {
                videoRelease();
                // Unlike onPause, there are no null checks here, so the views must already be
                // bound.
                imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                iv_img_cover.setVisibility(View.VISIBLE);
                iv_duration.setVisibility(View.VISIBLE);

                App.playingVideo = false;
                vpItemCommonVideo.releasePlayer();
                CardFragment.this.isPlayingVideo = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle bundle = getArguments();
        if (bundle == null) return;
        CommonNewContentBean commonNewContentBean = (CommonNewContentBean) bundle.getSerializable(BEAN_KEY);
        // Performs the same video-card reset as onHiddenChanged when the fragment is destroyed.
        if (commonNewContentBean.getContentType() == 4) {
            videoRelease();
            imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
            iv_img_cover.setVisibility(View.VISIBLE);
            iv_duration.setVisibility(View.VISIBLE);

            App.playingVideo = false;
            vpItemCommonVideo.releasePlayer();
            CardFragment.this.isPlayingVideo = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle bundle = getArguments();
        if (bundle == null) return;
        CommonNewContentBean commonNewContentBean = (CommonNewContentBean) bundle.getSerializable(BEAN_KEY);
        // Performs the same reset when the view is torn down, so the player does not outlive its
        // view.
        if (commonNewContentBean.getContentType() == 4) {
            videoRelease();
            imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
            iv_img_cover.setVisibility(View.VISIBLE);
            iv_duration.setVisibility(View.VISIBLE);

            App.playingVideo = false;
            vpItemCommonVideo.releasePlayer();
            CardFragment.this.isPlayingVideo = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All view references are taken from this layout. setPlayVideo and the lifecycle resets
        // depend on them being set here.
        final View view = inflater.inflate(R.layout.item_card_layout, container, false);
        iv_img_cover = (ImageView) view.findViewById(R.id.iv_img_cover);
        view_video_replay_play = view.findViewById(R.id.view_video_replay_play);
        tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
        cardview_item = (CardView) view.findViewById(R.id.cardview_item);
        ll_enter_detail = (LinearLayout) view.findViewById(R.id.ll_enter_detail);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        iv_duration = (TextView) view.findViewById(R.id.iv_duration);
        vpItemCommonVideo = (VideoPlayer) view.findViewById(R.id.vpItemCommonVideo);
        imgItemCommonLargeVideoStart = (ImageView) view.findViewById(R.id.imgItemCommonLargeVideoStart);
        tv_enter_detail = (TextView) view.findViewById(R.id.tv_enter_detail);


        Bundle bundle = getArguments();
        if (bundle != null) {
            final CommonNewContentBean bean = (CommonNewContentBean) bundle.getSerializable(BEAN_KEY);
            final int position = bundle.getInt(INDEX_KEY);
            if (bean != null) {
                tv_title_name.setText(bean.getTitle());
                tv_content.setText(bean.getCardTxt());

                // A video card shows its duration, converted from seconds by
                // DateFormatUtils.secondsConvertToHMS, along with the start button and the video
                // cover. Any other card shows the enter-detail label and its cover image, and
                // hides the player and the start button.
                if (bean.getContentType() == 4) {
                    iv_duration.setText(DateFormatUtils.secondsConvertToHMS(bean.getVideo().getDuration()));
                    iv_duration.setVisibility(View.VISIBLE);
                    vpItemCommonVideo.setVisibility(View.VISIBLE);
                    imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);

                    Glide.with(getContext()).load(bean.getVideo().getVideoCoverUrl()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(iv_img_cover);
                } else {
                    iv_duration.setVisibility(View.GONE);
                    tv_enter_detail.setVisibility(View.VISIBLE);
                    vpItemCommonVideo.setVisibility(View.GONE);
                    imgItemCommonLargeVideoStart.setVisibility(View.GONE);

                    Glide.with(getContext()).load(bean.getCoverImg()).placeholder(R.mipmap.sharecard_default).error(R.mipmap.sharecard_default).into(iv_img_cover);
                }

                // isFastDoubleClick filters out rapid repeat taps. The index is read from the
                // arguments again, defaulting to 0.
                cardview_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.goToDetail(bundle.getInt(INDEX_KEY, 0));
                        }
                    }
                });

                // Both the start button and the replay overlay only hand the position and bean to
                // the listener.
                imgItemCommonLargeVideoStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position,
                                    bean);
                        }
                    }
                });

                view_video_replay_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position,
                                    bean);
                        }
                    }
                });
            }
        }

        return view;
    }

    /**
     * These wrappers act on the player held by the shared VideoPlayerManager singleton, not on
     * vpItemCommonVideo directly.
     */
    public void videoPause() {
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    public void videoResume() {
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    public void videoRelease() {
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    /**
     * Delegates to the manager's jingyin. The view argument is not read.
     */
    public void jingyin(View view) {
        VideoPlayerManager.instance().jingyin();

    }

    /**
     * Set the listener before the user can tap the card, because clicks made while it is null are
     * dropped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {

        /**
         * Fired when the video of the card has to be played
         *
         * @param position Position of ViewPager
         */
        void onItemClick(int position, CommonNewContentBean bean);

        /**
         * Called from a debounced tap on the card, with the index stored in the arguments.
         */
        void goToDetail(int position);

    }
}
