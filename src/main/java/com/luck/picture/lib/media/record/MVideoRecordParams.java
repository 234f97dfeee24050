/*
 * Holds the settings for one video recording (frame size, frame rate, bit rate, and format and
 * encoder codes) as plain mutable fields with getters and setters. It orders instances by frame
 * pixel area, so sorting a list puts the smallest frame first.
 */
package com.luck.picture.lib.media.record;

/**
 * 视频录制参数类
 * 排序按照视频高乘以宽
 */
public class MVideoRecordParams implements Comparable<MVideoRecordParams> {

	private int frameWidth;
	
	private int frameHeight;

	private int frameRate;

	private int videoBitRate;

	private int format;

	private int audioEncoder;

	private int videoEncoder;

	public int getFrameWidth() {
		return frameWidth;
	}

	public int getVideoEncoder() {
		return videoEncoder;
	}

	public int getFormat() {
		return format;
	}

	public int getAudioEncoder() {
		return audioEncoder;
	}

	public void setFrameWidth(int frameWidth) {
		this.frameWidth = frameWidth;
	}

	public int getFrameHeight() {
		return frameHeight;
	}

	public void setFrameHeight(int frameHeight) {
		this.frameHeight = frameHeight;
	}

	public int getFrameRate() {
		return frameRate;
	}

	public void setFrameRate(int frameRate) {
		this.frameRate = frameRate;
	}

	public int getVideoBitRate() {
		return videoBitRate;
	}

	public void setVideoBitRate(int videoBitRate) {
		this.videoBitRate = videoBitRate;
	}

	@Override
	public int compareTo(MVideoRecordParams mob) {
		// Subtracts the two pixel areas, so 1280x720 (921600) against 640x480 (307200) gives a
		// positive result. Frames of equal area but different shape, such as 1200x800 and
		// 1600x600, compare as equal.
		return (frameHeight * frameWidth) - (mob.getFrameHeight() * mob.getFrameWidth());
	}

	@Override
	public String toString() {
		// Leaves out format and both encoder codes.
		return "MCameraParams [frameWidth=" + frameWidth + ", frameHeight=" + frameHeight
				+ ", frameRate=" + frameRate + ", videoBitRate=" + videoBitRate + "]";
	}

	public void setFormat(int format) {
		this.format = format;
	}

	public void setVideoEncoder(int videoEncoder) {
		this.videoEncoder = videoEncoder;
	}

	public void setAudioEncoder(int audioEncoder) {
		this.audioEncoder = audioEncoder;
	}

}
