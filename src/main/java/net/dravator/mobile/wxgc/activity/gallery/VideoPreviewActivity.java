/*
 * Previews one picked video and lets the user confirm it for a new post. show() keeps the media in
 * the static videoMedia, because the intent carries only the live id and text. initData and
 * initWidget read that static: the first wraps it in a one-item list, and the second points the
 * player at its path. The done button starts AddBurstActivity with that list and the live values.
 * onPause releases every player so playback stops when the screen leaves the foreground.
 */
package net.dravator.mobile.wxgc.activity.gallery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.dravator.xinhuasdk.HAppContext;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import java.util.ArrayList;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.news.AddBurstActivity;

public class VideoPreviewActivity extends HBaseTitleActivity {

    /**
     * Only show() writes this flag, and it sets it to false, so initWidget takes the portrait
     * branch whenever the screen is opened through show().
     */
    private static boolean DIRECT_FULLSCREEN = false;

    /**
     * Shared across instances and set by show() before the activity starts; initWidget calls
     * getPath on it, so it must be non-null by then.
     */
    public static BaseMedia videoMedia;

    private JCVideoPlayerStandard2 jcVideoPlayer;
    public final static String LIVE_ID = "live_id";
    public final static String LIVE_CONTENT = "live_content";
    private long liveId;
    private String liveContent;

    private ArrayList<BaseMedia> selectedImages;

    /**
     * Resets the full-screen flag and stores the media before building the intent, so the new
     * activity sees both when it initialises.
     */
    public static void show(Context activity, BaseMedia media, long liveId, String liveContent) {
        DIRECT_FULLSCREEN = false;
        videoMedia = media;
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra(LIVE_ID, liveId);
        intent.putExtra(LIVE_CONTENT, liveContent);
        activity.startActivity(intent);
    }

    @Override
    protected String getTitleName() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected void initData() {
        // Always a single-element list; if videoMedia were null the list would hold one null
        // entry.
        selectedImages = new ArrayList<BaseMedia>();
        selectedImages.add(videoMedia);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            // Missing extras leave liveId at 0 and liveContent at null, and those values are
            // forwarded by the done button.
            liveId = bundle.getLong(LIVE_ID);
            liveContent = bundle.getString(LIVE_CONTENT);
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        super.initWidget();
        setBackBtn(true, R.mipmap.ic_back_white_normal);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitleBarBackgroundRes(R.color.transparent_black);
        mTitleBar.setRightBtn(R.string.image_select_opt_done, -1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoPreviewActivity.this, AddBurstActivity.class);
                // If AddBurstActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP removes the
                // activities above it, this preview included, instead of stacking a new copy on
                // top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The receiver has to read the list under this same key string.
                intent.putParcelableArrayListExtra("Boxing.selected_media", selectedImages);
                intent.putExtra(LIVE_ID, liveId);
                intent.putExtra(LIVE_CONTENT, liveContent);
                startActivity(intent);
            }
        });
        mTitleBar.setRightBtnTextColor(getResources().getColor(R.color.green_400));
        titleDiv.setVisibility(View.INVISIBLE);

        jcVideoPlayer = (JCVideoPlayerStandard2) findViewById(R.id.video_container);
        jcVideoPlayer.setVideoFinishListener(new JCVideoPlayer.OnVideoFinishListener() {
            @Override
            public void onCompletion() {

            }
        });
        jcVideoPlayer.thumbImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        // Picks the orientation and the player's full-screen flag together; both branches load the
        // same path as the video source and its thumbnail.
        if (DIRECT_FULLSCREEN) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            jcVideoPlayer.setUp(videoMedia.getPath(), 2, "");
            jcVideoPlayer.setThumb(videoMedia.getPath(), HAppContext.getInstance().isPicMode());
            jcVideoPlayer.setIsFullScreenActivity(true);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            jcVideoPlayer.setUp(videoMedia.getPath(), 0, "");
            jcVideoPlayer.setThumb(videoMedia.getPath(), HAppContext.getInstance().isPicMode());
            jcVideoPlayer.setIsFullScreenActivity(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
