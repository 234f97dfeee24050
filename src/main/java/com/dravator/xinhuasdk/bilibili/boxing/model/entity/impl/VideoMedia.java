/*
 * A video is made through Builder, which writes each value straight into one instance it holds.
 * Thumbnail and duration can still be changed later with setters. Its fields are parceled after
 * the base fields, in the same order both ways.
 */
package com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;

/**
 * A video: title, length (ms, as text), mime type and a thumbnail picture.
 */
public class VideoMedia extends BaseMedia {

    private String mTitle;
    private String mDuration;
    private String mMimeType;
    private String mVideoThumb;

    /**
     * Leaves every field null; Builder starts from this.
     */
    public VideoMedia() {
    }

    @Override
    public TYPE getType() {
        return TYPE.VIDEO;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDuration() {
        return mDuration;
    }

    public void setDuration(String duration) {
        mDuration = duration;
    }

    public String getVideoThumb() {
        return mVideoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        mVideoThumb = videoThumb;
    }

    public static class Builder {
        /**
         * The Builder holds a single instance, and build returns that same object each time.
         * Setter calls after build change the media already returned.
         */
        private final VideoMedia mMedia = new VideoMedia();

        public Builder(String id, String path) {
            mMedia.mId = id;
            mMedia.mPath = path;
        }

        public Builder setTitle(String title) {
            mMedia.mTitle = title;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            mMedia.mMimeType = mimeType;
            return this;
        }

        public Builder setDuration(String duration) {
            mMedia.mDuration = duration;
            return this;
        }

        public Builder setSize(String size) {
            mMedia.mSize = size;
            return this;
        }

        public VideoMedia build() {
            return mMedia;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor below.
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeString(mDuration);
        dest.writeString(mMimeType);
        dest.writeString(mVideoThumb);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, after the base fields.
     */
    protected VideoMedia(Parcel in) {
        super(in);
        mTitle = in.readString();
        mDuration = in.readString();
        mMimeType = in.readString();
        mVideoThumb = in.readString();
    }

    public static final Parcelable.Creator<VideoMedia> CREATOR = new Parcelable.Creator<VideoMedia>() {
        @Override
        public VideoMedia createFromParcel(Parcel source) {
            return new VideoMedia(source);
        }

        @Override
        public VideoMedia[] newArray(int size) {
            return new VideoMedia[size];
        }
    };
}
