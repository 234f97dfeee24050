/*
 * A picture can be made from an id and path, from a file such as a crop result, or through
 * Builder, which also sets the mime type. Selection state and mime type are parceled after the
 * base fields. isGifOverSize checks the file on disk each time it is called.
 */
package com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;

/**
 * A picture; it can be selected in the picker. A GIF over 1 MB may not be picked.
 */
public class ImageMedia extends BaseMedia {

    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    private static final long MAX_GIF_SIZE = 1024 * 1024;

    private boolean mIsSelected;
    private String mMimeType;

    public ImageMedia(String id, String path) {
        super(id, path);
    }

    /**
     * The id is the current time in ms, and the size is the file length in bytes, as text.
     */
    public ImageMedia(File file) {
        super(String.valueOf(System.currentTimeMillis()), file.getAbsolutePath());
        mSize = String.valueOf(file.length());
    }

    @Override
    public TYPE getType() {
        return TYPE.IMAGE;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public boolean isGifOverSize() {
        // A picture counts as a GIF when its mime type says so or its path ends in .gif in any
        // letter case. A null path gives size 0, and File.length gives 0 for a missing file, so
        // neither is over size. For example, a 2,000,000-byte photo.GIF gives true.
        boolean gif = "image/gif".equals(mMimeType) || (mPath != null && mPath.toLowerCase().endsWith(".gif"));
        long size = mPath == null ? 0 : new File(mPath).length();
        return gif && size > MAX_GIF_SIZE;
    }

    public static class Builder {
        private final String mId;
        private final String mPath;
        private String mMimeType;

        public Builder(String id, String path) {
            mId = id;
            mPath = path;
        }

        public Builder setMimeType(String mimeType) {
            mMimeType = mimeType;
            return this;
        }

        /**
         * Each build makes a new media from the id, path and mime type held so far.
         */
        public ImageMedia build() {
            ImageMedia media = new ImageMedia(mId, mPath);
            media.mMimeType = mMimeType;
            return media;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, in the order the Parcel constructor reads them.
        dest.writeByte(mIsSelected ? (byte) 1 : (byte) 0);
        dest.writeString(mMimeType);
    }

    protected ImageMedia(Parcel in) {
        super(in);
        mIsSelected = in.readByte() != 0;
        mMimeType = in.readString();
    }

    public static final Parcelable.Creator<ImageMedia> CREATOR = new Parcelable.Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel source) {
            return new ImageMedia(source);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };
}
