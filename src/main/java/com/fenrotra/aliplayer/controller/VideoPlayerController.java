/*
 * Draws and drives the controls laid over the player: a play/pause button, a seek bar with elapsed
 * and total time, a title bar with a back button, a full-screen toggle, a volume switch and a row
 * of collection and share icons. The attached player (mVideoPlayer, from the base class) pushes
 * state in through onPlayStateChanged, updateVideoPosition and updateBufferPosition. Taps come
 * back through onClick and the seek listener and are forwarded to that player. Visibility depends
 * on showSelf and mAliyunScreenMode: showControll reveals the bars, hideDelayed queues hidenAll on
 * HideHandler, and a seek drag suspends that timer. The mute choice lives in the "VolumeSp"
 * preferences and is applied again on construction.
 */
package com.fenrotra.aliplayer.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.svideo.common.utils.NetWatchdogUtils;
import com.fenrotra.aliplayer.R;
import com.fenrotra.aliplayer.listener.InterVideoPlayer;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.util.TimeFormater;

import java.lang.ref.WeakReference;

/**
 * 播放器控制器
 */
public class VideoPlayerController extends BaseVideoPlayerController implements View.OnClickListener {

    //显示隐藏toolbar时间.
    private final static int DELAY_TIME = 5000;
    //操作视图消失的标志
    private final static int WHAT_HIDE = 0;
    /**
     * Kept from the constructor and used for inflation, drawables, preferences and the
     * mobile-network dialog.
     */
    private Context mContext;

    /**
     * Root of the inflated layout; tapping it toggles the controls through onClick.
     */
    private RelativeLayout mRoot;
    //底部包含播放按钮跟进度跟全屏
    private LinearLayout llAlivcCustomVideoPlayer2Controller;
    //播放总时间
    private TextView tvAlivcCustomVideoPlayer2TotalTime;
    //播放或暂停
    private ImageView imgAlivcCustomVideoPlayerPlayToSuspend;
    /**
     * Shadow overlay shown with the controls or the paused layout, and hidden by hidenAll while
     * the player is not paused.
     */
    private ImageView imgCustomVideoShadow;
    //进度条
    private SeekBar seekbarAlivcCustomVideoPlayer2;
    /**
     * Full-screen toggle; setScreenModeStatus swaps its icon between the narrow and full-screen
     * drawables.
     */
    private ImageView imgAlivcCustomVideoPlayer2Mode;
    /**
     * Elapsed-time label, written both by updateVideoPosition and by the seek listener during a
     * drag.
     */
    private TextView tvAlivcCustomVideoPlayer2Time;
    //title
    private LinearLayout llAlivcCustomVideoPlayer2Title;
    //返回按钮
    private ImageView imgAlivcCustomVideoPlayer2Back;
    //标题
    private TextView tvAlivcCustomVideoPlayer2Title;
    /**
     * Row holding the collection, comment and share icons; hidenAll shows it in small mode, and
     * every show of the controls hides it.
     */
    private LinearLayout llAlivcCustomPlayingShowIcon;

    private ImageView ivShowCollectionIcon;
    private ImageView ivShowShare;
    private ImageView imgAlivcCustomVideoPlayerVolumeSwitch;// 声音键
    /**
     * Looked up in initFindViewById but given no listener here; callers reach it through its
     * getter.
     */
    private View view_video_replay_play;

    /**
     * Tapping it only calls showPlaying; it does not start the player.
     */
    private TextView tv_video_replay_play;

    /**
     * Share targets reached only through getters and setters; no listener is attached to them in
     * this class.
     */
    private ImageView iv_share_weixin, iv_share_weixin_friend, iv_share_weibo, iv_share_haibao;


    /**
     * Read by hidenAll, showControll and setShowIcon to choose which views appear; only
     * setScreenModeStatus changes it.
     */
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;//屏幕模式
    /**
     * Tells the mRoot tap whether to hide or show. It starts true, but init's call to hidenAll
     * sets it false before any tap.
     */
    private boolean showSelf = true;
    private boolean isPlaying = true;//是否在播放中
    /**
     * Mirrors the "isMute" preference; init loads it and each tap on the volume switch flips it.
     */
    private boolean isMute = true;//是否静音
    /**
     * True for the length of a seek drag, so updateVideoPosition and HideHandler leave the bar and
     * the controls alone.
     */
    private boolean isSeekbarTouching = false;//seekbar是否正在被拖动
    //延迟隐藏控制视图
    private HideHandler mHideHandler = new HideHandler(this);

    /**
     * Stored and returned by its accessors only; nothing in this class calls it.
     */
    private AlivcCustomPlayingShowIconItemClick playingShowIconItemClick;

    /**
     * The seek bar is made INVISIBLE, so it keeps its space in the layout, while the two time
     * labels and the title are removed with GONE.
     */
    public void setSeekBarAndTimeGone() {
        seekbarAlivcCustomVideoPlayer2.setVisibility(INVISIBLE);
        tvAlivcCustomVideoPlayer2Time.setVisibility(GONE);
        tvAlivcCustomVideoPlayer2TotalTime.setVisibility(GONE);
        tvAlivcCustomVideoPlayer2Title.setVisibility(GONE);
    }

    /**
     * init runs inside the constructor, and setVideoPlayer is a separate call, so mVideoPlayer can
     * still be null during init; hidenAll checks for that.
     */
    public VideoPlayerController(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Inflation must come first: initFindViewById reads views from this layout, and
        // initListener needs the fields it fills.
        LayoutInflater.from(mContext).inflate(
                R.layout.alivc_custom_video_player, this, true);
        initFindViewById();
        initListener();
        // If no player is attached yet, or it is not paused, this hides the play button, title and
        // shadow and clears showSelf.
        hidenAll();
        // A missing key defaults to false, so on first run the switch shows icon_jingying_active
        // and false is written back.
        boolean b = mContext.getSharedPreferences("VolumeSp", Context.MODE_PRIVATE).getBoolean("isMute", false);
        if(b==false){
            isMute=false;
            imgAlivcCustomVideoPlayerVolumeSwitch.setImageResource(R.drawable.icon_jingying_active);
            SharedPreferences.Editor edit = mContext.getSharedPreferences("VolumeSp", Context.MODE_PRIVATE).edit();
            edit.putBoolean("isMute", false);
            // commit writes synchronously on the calling thread before returning.
            edit.commit();
            // jingyin is called on both branches, so it runs once on every construction whatever
            // value is stored.
            VideoPlayerManager.instance().jingyin();
        }else {
            isMute=true;
            imgAlivcCustomVideoPlayerVolumeSwitch.setImageResource(R.drawable.icon_wwaifang_active);
            SharedPreferences.Editor edit = mContext.getSharedPreferences("VolumeSp", Context.MODE_PRIVATE).edit();
            edit.putBoolean("isMute", true);
            edit.commit();
            VideoPlayerManager.instance().jingyin();
        }
    }

    /**
     * 初始化ById
     */
    private void initFindViewById() {
        //底部包含播放按钮跟进度跟全屏
        mRoot = (RelativeLayout) findViewById(R.id.alivc_root_view);
        llAlivcCustomVideoPlayer2Controller = (LinearLayout) findViewById(R.id.llAlivcCustomVideoPlayer2Controller);
        //播放总时间
        tvAlivcCustomVideoPlayer2TotalTime = (TextView) findViewById(R.id.tvAlivcCustomVideoPlayer2TotalTime);
        //播放或暂停
        imgAlivcCustomVideoPlayerPlayToSuspend = (ImageView) findViewById(R.id.imgAlivcCustomVideoPlayerPlayToSuspend);
        imgCustomVideoShadow = (ImageView) findViewById(R.id.imgCustomVideoShadow);
        //进度条
        seekbarAlivcCustomVideoPlayer2 = (SeekBar) findViewById(R.id.seekbarAlivcCustomVideoPlayer2);
        //全屏
        imgAlivcCustomVideoPlayer2Mode = (ImageView) findViewById(R.id.imgAlivcCustomVideoPlayer2Mode);
        //当前进度
        tvAlivcCustomVideoPlayer2Time = (TextView) findViewById(R.id.tvAlivcCustomVideoPlayer2Time);
        //title
        llAlivcCustomVideoPlayer2Title = (LinearLayout) findViewById(R.id.llAlivcCustomVideoPlayer2Title);
        //返回
        imgAlivcCustomVideoPlayer2Back = (ImageView) findViewById(R.id.imgAlivcCustomVideoPlayer2Back);
        // Hidden at start; only full-screen mode shows it, through showBackImage or showControll.
        imgAlivcCustomVideoPlayer2Back.setVisibility(GONE);
        //标题
        tvAlivcCustomVideoPlayer2Title = (TextView) findViewById(R.id.tvAlivcCustomVideoPlayer2Title);

        llAlivcCustomPlayingShowIcon = (LinearLayout) findViewById(R.id.llAlivcCustomPlayingShowIcon);
        ivShowCollectionIcon = (ImageView) findViewById(R.id.ivShowCollectionIcon);
        // This field is declared further down the class, next to its accessors.
        ivShowComment = (ImageView) findViewById(R.id.ivShowComment);
        ivShowShare = (ImageView) findViewById(R.id.ivShowShare);

        imgAlivcCustomVideoPlayerVolumeSwitch = (ImageView) findViewById(R.id.imgAlivcCustomVideoPlayerVolumeSwitch);

        view_video_replay_play = findViewById(R.id.view_video_replay_play);

        iv_share_weixin = (ImageView) findViewById(R.id.iv_share_weixin);
        iv_share_weixin_friend = (ImageView) findViewById(R.id.iv_share_weixin_friend);
        iv_share_weibo = (ImageView) findViewById(R.id.iv_share_weibo);
        iv_share_haibao = (ImageView) findViewById(R.id.iv_share_haibao);

        tv_video_replay_play = (TextView) findViewById(R.id.tv_video_replay_play);




        // RedDf0101 is the only theme applied; updateSeekBarTheme is private and called only here.
        updateSeekBarTheme(VideoPlayerController.Theme.RedDf0101);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        //播放或暂停
        imgAlivcCustomVideoPlayerPlayToSuspend.setOnClickListener(this);
        tv_video_replay_play.setOnClickListener(this);
        //进度条
        SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Cancelling the pending hide keeps the controls up for the whole drag, and the
                // flag stops updateVideoPosition from moving the thumb under the finger.
                isSeekbarTouching = true;
                mHideHandler.removeMessages(WHAT_HIDE);
                mVideoPlayer.onSeekStart(bar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress,
                                          boolean fromuser) {
                // Only user drags are echoed. setProgress from updateVideoPosition arrives with
                // fromuser false, so playback updates are not sent back to the player as seeks.
                if (fromuser) {
                    tvAlivcCustomVideoPlayer2Time.setText(TimeFormater.formatMs(progress));
                    mVideoPlayer.onProgressChanged(progress);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Clearing the flag lets updateVideoPosition drive the bar again. The final
                // progress goes to onSeekEnd, and the hide timer is re-armed so the controls fade
                // DELAY_TIME after release.
                isSeekbarTouching = false;
                if(!isSeekbarTouching) {
                    tvAlivcCustomVideoPlayer2Time.setText(TimeFormater.formatMs(bar.getProgress()));
                    seekbarAlivcCustomVideoPlayer2.setProgress(bar.getProgress());
                    mVideoPlayer.onSeekEnd(bar.getProgress());
                    hideDelayed();
                }
            }
        };
        seekbarAlivcCustomVideoPlayer2.setOnSeekBarChangeListener(mSeekListener);
        //点击事件
        mRoot.setOnClickListener(this);
        //全屏按钮
        imgAlivcCustomVideoPlayer2Mode.setOnClickListener(this);
        imgAlivcCustomVideoPlayerVolumeSwitch.setOnClickListener(this); // 声音键
        //返回
        imgAlivcCustomVideoPlayer2Back.setOnClickListener(this);
        // No branch in onClick matches the controller itself, so taps that land on it directly do
        // nothing.
        this.setOnClickListener(this);

    }

    public void showBackImage() {
        imgAlivcCustomVideoPlayer2Back.setVisibility(VISIBLE);
    }

    public void hideBackImage() {
        imgAlivcCustomVideoPlayer2Back.setVisibility(GONE);
    }

    /**
     * Runs the same onClick branch as a real tap, so the mode flips and the player is told the new
     * mode.
     */
    public void fullScreenPerformClick() {
        imgAlivcCustomVideoPlayer2Mode.performClick();
    }

    @Override
    public void setTitle(String title) {
        tvAlivcCustomVideoPlayer2Title.setText(title);
    }

    /**
     * true selects the disabled collection drawable and false the active one.
     */
    public void setCollectionImg(boolean isCollect) {
        if (isCollect)
            ivShowCollectionIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_shoucan_56_disable));
        else
            ivShowCollectionIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_shoucan_56_active));
    }

    public void setShowCollectionImg(boolean isShow){
        if(isShow)
            ivShowCollectionIcon.setVisibility(VISIBLE);
        else
            ivShowCollectionIcon.setVisibility(GONE);
    }

    public void setShowShareImg(boolean isShow){
        if(isShow)
            ivShowShare.setVisibility(VISIBLE);
        else
            ivShowShare.setVisibility(GONE);
    }


    // 显示全屏按钮
    public void setFullImg(boolean isShow){
        if(isShow)
            imgAlivcCustomVideoPlayer2Mode.setVisibility(VISIBLE);
        else
            imgAlivcCustomVideoPlayer2Mode.setVisibility(GONE);
    }

    // 显示声音按钮
    public void setVolume(boolean isShow){
        if(isShow)
            imgAlivcCustomVideoPlayerVolumeSwitch.setVisibility(VISIBLE);
        else
            imgAlivcCustomVideoPlayerVolumeSwitch.setVisibility(GONE);
    }

    /**
     * 设置SeekBar的长度
     *
     * @param length
     */
    @Override
    public void setSeekBarLength(long length) {
        // Narrowed to int, so the duration must fit an int in the same units that
        // updateVideoPosition and updateBufferPosition pass in.
        this.seekbarAlivcCustomVideoPlayer2.setMax((int) length);
    }

    /**
     * 设置缓冲位置
     *
     * @param position
     */
    @Override
    public void updateBufferPosition(int position) {
        // Skips the call when the buffered position has not changed.
        if (seekbarAlivcCustomVideoPlayer2.getSecondaryProgress() != position) {
            seekbarAlivcCustomVideoPlayer2.setSecondaryProgress(position);
        }

    }

    /**
     * 根据播放位置跟新视频进度 滑动过程中不用更新
     *
     * @param position
     */
    @Override
    public void updateVideoPosition(int position) {
        // During a drag, both the thumb and the elapsed label stay where the user put them.
        if(!isSeekbarTouching) {
            seekbarAlivcCustomVideoPlayer2.setProgress(position);
            tvAlivcCustomVideoPlayer2Time.setText(TimeFormater.formatMs(position));
        }
    }


    /**
     * Starts from a blue pair. If theme is null no branch matches and that default is kept; the
     * Blue branch itself swaps in a different thumb resource from the default.
     */
    private void updateSeekBarTheme(Theme theme) {

        int progressId = R.drawable.alivc_info_seekbar_bg_blue;
        int thumbId = R.drawable.alivc_info_seekbar_thumb_blue;

        if (theme == Theme.Blue) {
            progressId = R.drawable.alivc_info_seekbar_bg_blue;
            thumbId = R.drawable.alivc_seekbar_thumb_blue;
        } else if (theme == Theme.Green) {
            progressId = R.drawable.alivc_info_seekbar_bg_green;
            thumbId = R.drawable.alivc_info_seekbar_thumb_green;
        } else if (theme == Theme.Orange) {
            progressId = R.drawable.alivc_info_seekbar_bg_orange;
            thumbId = R.drawable.alivc_info_seekbar_thumb_orange;
        } else if (theme == Theme.Red) {
            progressId = R.drawable.alivc_info_seekbar_bg_red;
            thumbId = R.drawable.alivc_info_seekbar_thumb_red;
        } else if (theme == Theme.RedDf0101){
            progressId = R.drawable.alivc_info_seekbar_bg_df0101;
            thumbId = R.drawable.play_seek;
        }


        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), progressId);
        Drawable thumbDrawable = ContextCompat.getDrawable(getContext(), thumbId);
        seekbarAlivcCustomVideoPlayer2.setProgressDrawable(progressDrawable);
        seekbarAlivcCustomVideoPlayer2.setThumb(thumbDrawable);

    }


    /**
     * 设置总时长
     *
     * @param length
     */
    @Override
    public void setLength(long length) {
        // Uses the same formatter as the elapsed label, so both labels share one format.
        tvAlivcCustomVideoPlayer2TotalTime.setText(TimeFormater.formatMs(length));
    }

    /**
     * 设置总时长文本
     */
    @Override
    public void setLength(String text) {
        tvAlivcCustomVideoPlayer2TotalTime.setText(text);
    }

    @Override
    public void setImage(int res) {
    }


    /**
     * The row is always shown. In full screen its collection and share icons are hidden, and in
     * small mode both are shown; the comment icon is left as it was.
     */
    public void setShowIcon(){
        llAlivcCustomPlayingShowIcon.setVisibility(View.VISIBLE);
        if(mAliyunScreenMode==AliyunScreenMode.Full) {
            ivShowCollectionIcon.setVisibility(View.GONE);
            ivShowShare.setVisibility(View.GONE);
        }else {
            ivShowCollectionIcon.setVisibility(View.VISIBLE);
            ivShowShare.setVisibility(View.VISIBLE);
        }
    }

    public void setNoShowIcon(){
        llAlivcCustomPlayingShowIcon.setVisibility(View.GONE);
    }


    @Override
    public void isVip(boolean isvip){
    }

    @Override
    public void setVideoType(boolean isLongVideo) {

    }


    @Override
    public void setVideoPlayer(InterVideoPlayer videoPlayer) {
        super.setVideoPlayer(videoPlayer);
    }

    /**
     * 设置中间播放图标
     *
     * @param showOrHide
     * @param res
     */
    @Override
    public void setCenterPlayer(boolean showOrHide, int res) {
        // When hiding, res is ignored and the current image is kept.
        if (showOrHide) {
            imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.VISIBLE);
            imgAlivcCustomVideoPlayerPlayToSuspend.setImageResource(res);
        } else {
            imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.GONE);
        }
    }

    @Override
    public ImageView imageView() {
        return null;
    }

    @Override
    public boolean getLock() {
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getLock always returns false here, so every touch goes to the default View handling,
        // which is what delivers taps to onClick.
        return !getLock() && super.onTouchEvent(event);
    }

    /**
     * 设置播放状态 根据不同状态设置不同图标
     *
     * @param playState
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // States 2, 3, 4, 6 and 7 are handled as labelled; any other value, 5 included, leaves the
        // views unchanged.
        switch (playState) {
            case 2: //开始准备播放
                startPreparing();
                break;
            case 3: //正在播放
                // Entering playback does not show the controls; it only schedules the hide, so any
                // controls already up fade after DELAY_TIME.
                hideDelayed();
                break;
            case 4: //暂停状态
                // If the player reports isPaused, hidenAll keeps the play button, title and shadow
                // showing.
                hidenAll();
                break;
            case 6: //播放完成
                stateCompleted();
                break;
            case 7: //播放出错
                stateError();
                break;
            default:
                break;
        }
    }


    /**
     * Hides the title bar, play button and bottom bar, but leaves the icon row and shadow as they
     * were.
     */
    private void startPreparing() {
        llAlivcCustomVideoPlayer2Title.setVisibility(View.GONE);
        imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.GONE);
        llAlivcCustomVideoPlayer2Controller.setVisibility(View.GONE);
    }

    private void stateError() {
    }

    private void stateCompleted() {
        hidenAll();
    }

    /**
     * 复用控制器
     */
    @Override
    public void reset() {
        // Unlike hidenAll, it leaves showSelf, the shadow and the back button untouched.
        llAlivcCustomVideoPlayer2Title.setVisibility(View.GONE);
        imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.GONE);
        llAlivcCustomVideoPlayer2Controller.setVisibility(View.GONE);
        llAlivcCustomPlayingShowIcon.setVisibility(View.GONE);
    }

    @Override
    public void destroy() {
        // Drops any pending hide so HideHandler does not touch the views after teardown.
        mHideHandler.removeMessages(WHAT_HIDE);
    }



    /**
     * 隐藏所有视图
     */
    private void hidenAll() {
        // With showSelf false, the next tap on mRoot shows the controls.
        showSelf = false;
        imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.GONE);
        llAlivcCustomVideoPlayer2Controller.setVisibility(View.GONE);
        // In small mode the icon row takes the place of the controls; in full screen neither is
        // shown.
        if(mAliyunScreenMode==AliyunScreenMode.Full){ // 全屏
            llAlivcCustomPlayingShowIcon.setVisibility(View.GONE);
        }else{
            llAlivcCustomPlayingShowIcon.setVisibility(View.VISIBLE);
        }

        // A paused player keeps the play button, title and shadow so it can be resumed. A null
        // player counts as not paused.
        if (mVideoPlayer != null && mVideoPlayer.isPaused()) {
            imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.VISIBLE);
            llAlivcCustomVideoPlayer2Title.setVisibility(View.VISIBLE);
            imgCustomVideoShadow.setVisibility(View.VISIBLE);
        } else {
            imgCustomVideoShadow.setVisibility(View.GONE);
            imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.GONE);
            llAlivcCustomVideoPlayer2Title.setVisibility(View.GONE);
        }
    }

    /**
     * 显示视图
     */
    private void showControll() {
        // Both modes show the same views; only the back button differs, and it is visible only in
        // full screen.
        showSelf = true;
        if(mAliyunScreenMode==AliyunScreenMode.Full){
            imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.VISIBLE);
            llAlivcCustomVideoPlayer2Controller.setVisibility(View.VISIBLE);
            imgAlivcCustomVideoPlayer2Back.setVisibility(VISIBLE);
            llAlivcCustomVideoPlayer2Title.setVisibility(View.VISIBLE);
        }else{
            imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.VISIBLE);
            llAlivcCustomVideoPlayer2Controller.setVisibility(View.VISIBLE);
            imgAlivcCustomVideoPlayer2Back.setVisibility(GONE);
            llAlivcCustomVideoPlayer2Title.setVisibility(View.VISIBLE);
        }
        // The icon row and the controls are never shown together.
        llAlivcCustomPlayingShowIcon.setVisibility(View.GONE);


        imgCustomVideoShadow.setVisibility(View.VISIBLE);

    }

    /**
     * 显示暂停控制器
     */
    private void showPause() {
        // Shows the title and a play icon over the shadow and hides the bottom bar and icon row.
        // Taps on mRoot are ignored while paused, so this layout stays until play is tapped.
        llAlivcCustomVideoPlayer2Title.setVisibility(View.VISIBLE);
        llAlivcCustomVideoPlayer2Controller.setVisibility(View.GONE);
        imgAlivcCustomVideoPlayerPlayToSuspend.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_bofang_active));
        imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.VISIBLE);
        imgCustomVideoShadow.setVisibility(View.VISIBLE);
        llAlivcCustomPlayingShowIcon.setVisibility(View.GONE);
    }

    private void showPlaying() {
        // The pause icon is set while the button is hidden, so the button shows pause the next
        // time showControll reveals it. Nothing here schedules a hide.
        imgCustomVideoShadow.setVisibility(View.VISIBLE);
        imgAlivcCustomVideoPlayerPlayToSuspend.setVisibility(View.GONE);
        imgAlivcCustomVideoPlayerPlayToSuspend.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_zhanting_active));
        llAlivcCustomVideoPlayer2Controller.setVisibility(View.VISIBLE);
        llAlivcCustomVideoPlayer2Title.setVisibility(View.VISIBLE);
    }

    /**
     * Created as a field during construction, so it uses the looper of the thread that builds the
     * controller. The WeakReference stops a queued message from keeping a discarded controller
     * alive.
     */
    private static class HideHandler extends Handler {

        private WeakReference<VideoPlayerController> controlViewWeakReference;

        public HideHandler(VideoPlayerController controlView) {
            controlViewWeakReference = new WeakReference<>(controlView);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the controller has already been collected, the message is ignored.
            VideoPlayerController controlView = controlViewWeakReference.get();
            if (controlView != null) {
                //控制视图显示时间
                if(!controlView.isSeekbarTouching) {
                    // Backstop for a drag that began after the message was posted: the hide is
                    // skipped, and onStopTrackingTouch re-arms it.
                    controlView.hidenAll();
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 隐藏延迟
     */
    public void hideDelayed() {
        //先移除 在发送
        mHideHandler.removeMessages(WHAT_HIDE);
        // Removing first keeps one pending hide, so repeated calls restart the 5000 ms countdown
        // instead of stacking.
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
    }


    /**
     * Every branch except the volume and replay ones dereferences mVideoPlayer with no null check,
     * so setVideoPlayer must be called before these views can be tapped.
     */
    @Override
    public void onClick(View view) {
        /**
         * 播放或暂停
         */
        if (view == imgAlivcCustomVideoPlayerPlayToSuspend ) {

            // On a 4G connection pausing happens at once, but starting or resuming goes through
            // showDialog for confirmation.
            if(NetWatchdogUtils.is4GConnected(mContext)){
                if (mVideoPlayer.isPlaying()) {
                    mVideoPlayer.pause();
                    showPause();
                } else {
                    showDialog();
                }
            }else {
                if (mVideoPlayer.isPlaying()) {
                    mVideoPlayer.pause();
                    showPause();
                } else {
                    // Only a paused player is restarted and timed to hide; in any other
                    // non-playing state just the views change.
                    if (mVideoPlayer.isPaused()) {
                        mVideoPlayer.restart();
                        hideDelayed();
                    }
                    showPlaying();
                }
            }

        }

        // 声音按钮
        else if (view == imgAlivcCustomVideoPlayerVolumeSwitch) {
            // jingyin is called here and again inside each branch, so a single tap calls it twice.
            VideoPlayerManager.instance().jingyin();
            // Trace: entering with true shows icon_jingying_active and stores false; the branch
            // keeps true and the final flip leaves false. Entering with false stores true and ends
            // true. Either way the field ends equal to the stored value.
            if (isMute) {
                imgAlivcCustomVideoPlayerVolumeSwitch.setImageResource(R.drawable.icon_jingying_active);
                SharedPreferences.Editor edit = mContext.getSharedPreferences("VolumeSp", Context.MODE_PRIVATE).edit();
                edit.putBoolean("isMute", false);
                edit.commit();
                isMute = true;
                VideoPlayerManager.instance().jingyin();
            } else {
                imgAlivcCustomVideoPlayerVolumeSwitch.setImageResource(R.drawable.icon_wwaifang_active);
                SharedPreferences.Editor edit = mContext.getSharedPreferences("VolumeSp", Context.MODE_PRIVATE).edit();
                edit.putBoolean("isMute", true);
                edit.commit();
                isMute = false;
                VideoPlayerManager.instance().jingyin();
            }
            isMute = !isMute;

        }
        /**
         * 切换控制器视图显示于隐藏
         */
        else if (view == mRoot) {//切换视图显示于隐藏
            // While paused the tap is ignored, so the paused layout from hidenAll or showPause
            // stays in place.
            if (!mVideoPlayer.isPaused()) {
                if (showSelf) {
                    hidenAll();
                } else {
                    // Showing also arms the timer, so the controls fade after DELAY_TIME.
                    showControll();
                    hideDelayed();
                }
            }
        }
        /**
         * 切换全屏或小屏
         */
        else if (view == imgAlivcCustomVideoPlayer2Mode) {
            if (mAliyunScreenMode == AliyunScreenMode.Small) {
                setScreenModeStatus(AliyunScreenMode.Full);
            }else{
                setScreenModeStatus(AliyunScreenMode.Small);
            }
            // setScreenModeStatus only updates this controller's views; the player learns the new
            // mode through scrollChangeListener.
            mVideoPlayer.scrollChangeListener(mAliyunScreenMode);
        }
        /**
         * 返回小屏
         */
        else if (view == imgAlivcCustomVideoPlayer2Back) {
            setScreenModeStatus(AliyunScreenMode.Small);
            mVideoPlayer.scrollChangeListener(mAliyunScreenMode);
        }else if (view == tv_video_replay_play){
            showPlaying();
        }
    }

    /**
     * 切换全屏
     */
    public void updateScreenStatus(int mode) {
        // 0 requests small and any other value requests full. The player is notified only when the
        // mode actually changes, so repeated calls do nothing.
        if (mode == 0){
            if (mAliyunScreenMode == AliyunScreenMode.Full) {
                setScreenModeStatus(AliyunScreenMode.Small);
                mVideoPlayer.scrollChangeListener(mAliyunScreenMode);
            }
        }else {
            if (mAliyunScreenMode == AliyunScreenMode.Small) {
                setScreenModeStatus(AliyunScreenMode.Full);
                mVideoPlayer.scrollChangeListener(mAliyunScreenMode);
            }
        }
    }

    @Override
    public void onkeyDown() {
        // Only leaves full screen; in small mode it does nothing.
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            setScreenModeStatus(AliyunScreenMode.Small);
            mVideoPlayer.scrollChangeListener(mAliyunScreenMode);
        }
    }


    /**
     * 设置播放方式是全屏还是窗口播放
     *
     * @param aliyunScreenMode
     */
    public void setScreenModeStatus(AliyunScreenMode aliyunScreenMode) {
        // Callers must notify the player themselves, as onClick, updateScreenStatus and onkeyDown
        // do. Views already on screen are not rearranged until the next show or hide reads the new
        // mode.
        mAliyunScreenMode = aliyunScreenMode;
        if (aliyunScreenMode == AliyunScreenMode.Full) {
            imgAlivcCustomVideoPlayer2Mode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.play_narrow));
            showBackImage();
        } else {
            imgAlivcCustomVideoPlayer2Mode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_quanping_active));
            hideBackImage();

        }

    }

    private void showDialog() {
        // The AppCompat AlertDialog needs mContext to be an activity context with an AppCompat
        // theme, since the builder shows the dialog straight away.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.alivc_longvideo_moble_operator_dialog_message))
                .setPositiveButton(mContext.getResources().getString(R.string.alivc_longvideo_dialog_continue),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Player state is read when Continue is pressed, not when the
                                // dialog opened: idle starts, playing pauses and paused restarts;
                                // any other state just closes the dialog.
                                if (mVideoPlayer.isIdle()){

                                    mVideoPlayer.start();
                                    showPlaying();
                                }else if (mVideoPlayer.isPlaying()) {
                                    mVideoPlayer.pause();
                                    showPause();
                                } else if (mVideoPlayer.isPaused()) {
                                    mVideoPlayer.restart();
                                    showPlaying();
                                }
                                dialog.dismiss();
                            }
                        });

        builder.setNegativeButton(mContext.getResources().getString(R.string.alivc_common_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    /**
     * Within this class only RedDf0101 is used.
     */
    public enum Theme {
        Blue, Green, Orange, Red,RedDf0101
    }

    public interface AlivcCustomPlayingShowIconItemClick<T> {
        public void onItemClick(View view);
    }


    public ImageView getIv_share_weixin() {
        return iv_share_weixin;
    }

    public ImageView getIv_share_weixin_friend() {
        return iv_share_weixin_friend;
    }

    public ImageView getIv_share_weibo() {
        return iv_share_weibo;
    }

    public ImageView getIv_share_haibao() {
        return iv_share_haibao;
    }

    public ImageView getIvShowCollectionIcon() {
        return ivShowCollectionIcon;
    }

    /**
     * Replaces only the field. The new view is not added to the layout, and later calls such as
     * setCollectionImg and setShowIcon act on it instead of the inflated one.
     */
    public void setIvShowCollectionIcon(ImageView iv) {
        this.ivShowCollectionIcon = iv;
    }

    public void setIv_share_weixin(ImageView iv_share_weixin) {
        this.iv_share_weixin = iv_share_weixin;
    }

    public void setIv_share_weixin_friend(ImageView iv_share_weixin_friend) {
        this.iv_share_weixin_friend = iv_share_weixin_friend;
    }

    public void setIv_share_weibo(ImageView iv_share_weibo) {
        this.iv_share_weibo = iv_share_weibo;
    }

    public void setIv_share_haibao(ImageView iv_share_haibao) {
        this.iv_share_haibao = iv_share_haibao;
    }

    /**
     * Found in initFindViewById but otherwise used only by its accessors.
     */
    private ImageView ivShowComment;

    public ImageView getIvShowComment() {
        return ivShowComment;
    }

    public void setIvShowComment(ImageView iv) {
       ivShowComment = iv;
    }

    public ImageView getIvShowShare() {
        return ivShowShare;
    }

    public void setIvShowShare(ImageView iv) {
        // As with the other setters, setShowShareImg and setShowIcon then act on the replacement
        // view.
        ivShowShare = iv;
    }

    public LinearLayout getLlAlivcCustomPlayingShowIcon() {
        return llAlivcCustomPlayingShowIcon;
    }

    public void setLlAlivcCustomPlayingShowIcon(LinearLayout layout) {
        // After this, hidenAll, showControll, reset and setShowIcon toggle the new layout's
        // visibility instead of the inflated row's.
        this.llAlivcCustomPlayingShowIcon = layout;
    }


    public AlivcCustomPlayingShowIconItemClick getPlayingShowIconItemClick() {
        return playingShowIconItemClick;
    }

    public void setPlayingShowIconItemClick(AlivcCustomPlayingShowIconItemClick playingShowIconItemClick) {
        this.playingShowIconItemClick = playingShowIconItemClick;
    }

    public View getView_video_replay_play() {
        return view_video_replay_play;
    }

    public void setView_video_replay_play(View v) {
        // Replaces the field only; no listener or layout change follows.
        this.view_video_replay_play = v;
    }
}
