/*
 * Builds rows of a vertically scrolling video list and gives every bound row its own new
 * AliPlayer. That player is wired to the row's TextureView, play button, seek bar and time labels.
 * Each player is kept in playerMap under the item's content id and is also tagged on the row's
 * SeekBar, so rebinding a recycled row, or binding the same content again, stops and releases the
 * player being replaced. Playback begins only when a caller passes a URL to playVideo for a
 * content id that has already been bound; the prepared callback then starts the player and sizes
 * the seek bar.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class VerticalVideoAdapter extends BaseQuickAdapter<CommonNewContentBean, BaseViewHolder> {
    /**
     * Players keyed by content id; a key holds the player of the row that most recently bound that
     * item.
     */
    private final Map<String, AliPlayer> playerMap = new HashMap<>();

    public VerticalVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Does nothing for an empty or null URL, or for a content id with no bound player; otherwise
     * it sets the URL as the data source and prepares, and the prepared listener from
     * providePlayer starts playback.
     */
    public void playVideo(String contentId, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        AliPlayer aliPlayer = playerMap.get(contentId);
        if (aliPlayer != null) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(uri);
            aliPlayer.setDataSource(urlSource);
            aliPlayer.prepare();
        }
    }

    /**
     * Calls release on every non-null player still in the map; the map itself is not cleared here.
     */
    public void release() {
        for (String key : playerMap.keySet()) {
            if (playerMap.get(key) != null) {
                playerMap.get(key).release();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommonNewContentBean bean) {
        ImageView macchead = helper.getView(R.id.iv_macc_head);

        ImageView imageView_play = helper.getView(R.id.iv_play);
        TextView playTime = helper.getView(R.id.tv_duration);
        TextView progressTime = helper.getView(R.id.tv_progress_time);
        SeekBar seekBar = helper.getView(R.id.seekbar);
        // A recycled row still carries the player of the item it showed before. Removing it
        // through values() returns true only if that player is still mapped, so a player already
        // released by the content-id check below is not stopped and released a second time.
        Object previousRowPlayer = seekBar.getTag();
        if (previousRowPlayer instanceof AliPlayer && playerMap.values().remove(previousRowPlayer)) {
            ((AliPlayer) previousRowPlayer).stop();
            ((AliPlayer) previousRowPlayer).release();
        }
        // A new player is created on every bind, even when the row shows the same item again.
        AliPlayer aliPlayer = providePlayer(playTime, progressTime, seekBar);
        // The tag is how the next bind of this view finds the player to release.
        seekBar.setTag(aliPlayer);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            // Playback pauses while the user drags and resumes at the chosen spot on release; the
            // bar counts whole seconds, so progress 42 seeks to 42,000 ms.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                aliPlayer.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                aliPlayer.seekTo(progress * 1000L);
                aliPlayer.start();
            }
        });
        TextureView textureView = helper.getView(R.id.texture_view);
                helper.addOnClickListener(R.id.v_close);
        // Tapping the video pauses it and shows the play button; tapping that button resumes
        // playback and hides the button again.
        textureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPlayer.pause();
                imageView_play.setVisibility(View.VISIBLE);
            }
        });
        imageView_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPlayer.start();
                imageView_play.setVisibility(View.GONE);
            }
        });
        aliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {

            @Override
            public void onStateChanged(int i) {

                // Hides the play button whenever playback starts, including the automatic start
                // after prepare.
                if (i == IPlayer.started) {
                    imageView_play.setVisibility(View.GONE);
                }
            }
        });

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d("ali-----", "available->" + bean.getContentId());
                Surface surface = new Surface(surfaceTexture);
                aliPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d("ali-----", "change->" + width + "," + height + bean.getContentId());
                aliPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                Log.d("ali-----", "destroy->" + bean.getContentId());
                aliPlayer.stop();
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        // A recycled view whose texture already exists will not get the available callback again,
        // so the surface is attached here directly.
        if (textureView.isAvailable()) {
            aliPlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
        }

        // Only one player per content id is kept: a player bound earlier for the same item in
        // another row is stopped and released before this one takes its place.
        AliPlayer previousPlayer = playerMap.remove(bean.getContentId());
        if (previousPlayer != null) {
            previousPlayer.stop();
            previousPlayer.release();
        }
        playerMap.put(bean.getContentId(), aliPlayer);
        Glide.with(mContext).load(bean.getMacc().getThumb()).into(macchead);
        helper.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_macc_name, bean.getMaccName())
                .setText(R.id.tv_time, bean.getPublishTime())
                .setText(R.id.tv_des, bean.getDescription());

    }

    /**
     * 毫秒转化为分秒（mm:ss）
     */
    private String formatDuration(long ms) {
        // The millisecond value is formatted as an epoch time in UTC, so no zone offset is added.
        // Only minutes and seconds print: 125,000 ms gives 02:05, and hours are dropped, so
        // 3,725,000 ms also gives 02:05.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", Locale.CHINA);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

        return formatter.format(ms);
    }

    /**
     * Creates a looping player whose callbacks write into the given row views, which stay captured
     * for as long as the player lives.
     */
    private AliPlayer providePlayer(TextView playTime, TextView progressTime, SeekBar seekBar) {
        final AliPlayer player = AliPlayerFactory.createAliPlayer(mContext);
        player.setTraceId("DisableAnalytics");
        player.setLoop(true);
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.d("ali-----", "onPrepared");
                //准备成功之后可以调用start播放视频
                player.start();
                // The duration is read after start and is in ms; it is shown as mm:ss and the bar
                // max is set in seconds, so 125,000 ms gives a max of 125.
                long duration = player.getDuration();
                playTime.setText(formatDuration(duration));
                seekBar.setMax((int) (duration / 1000));
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtils.showShort("播放错误：" + errorInfo.getMsg());
                Log.d("ali-----", "AliPlayer:" + errorInfo.getCode() + "," + errorInfo.getMsg());
            }
        });
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                player.stop();
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {

            @Override
            public void onInfo(InfoBean infoBean) {
                // Only current-position reports are handled; the ms position updates the elapsed
                // label and, in seconds, the bar, animated on API 24 and above where that
                // setProgress overload exists.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    long extraValue = infoBean.getExtraValue();
                    progressTime.setText(formatDuration(extraValue));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        seekBar.setProgress((int) (extraValue / 1000), true);
                    } else {
                        seekBar.setProgress((int) (extraValue / 1000));
                    }
                }
            }
        });
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // 缓冲的回调
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                // 缓冲进度的回调
            }

            @Override
            public void onLoadingEnd() {
                // 缓冲完成的回调
            }
        });

        return player;
    }
}
