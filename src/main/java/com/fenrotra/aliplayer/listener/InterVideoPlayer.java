/*
 * Declares the contract a video player implements: state queries covering idle, preparing,
 * prepared, playing, paused, completed and error; source setup from a VidSts or a URL; playback
 * control; and callbacks for progress, seeking and screen mode.
 */
package com.fenrotra.aliplayer.listener;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.source.VidSts;

public interface InterVideoPlayer {
	boolean isIdle();

	boolean isPreparing();

	boolean isPrepared();

	boolean isCompleted();

	boolean isPlaying();

	boolean isPaused();

	boolean isError();

	void setUp(VidSts vidSts);

	void setPlayUrl(String url);

	void start();

	void restart();

	void pause();


	void release();

	void initNormal();

	void onkeyDown();

	void scrollChangeListener(AliyunScreenMode aliyunScreenMode);

	void onProgressChanged(int progress);


	void onSeekStart(int position);

	void onSeekEnd(int position);

	void releasePlayer();

}
