/*
 * Identity is by path. equals and hashCode look only at mPath, so two media with different ids but
 * one path are equal. Media with a null path are not equal to anything, not even themselves.
 * Subclasses parcel their own fields after calling super.writeToParcel and read them after
 * super(in).
 */
package com.dravator.xinhuasdk.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video of the device's media: id, path, size, and whether the picker lets it be
 * checked now. The object key names the media for its upload.
 */
public abstract class BaseMedia implements Parcelable {

    public enum TYPE {
        IMAGE, VIDEO
    }

    protected String mId;
    protected String mPath;
    protected String mSize;
    /**
     * Starts true, so a media can be checked until setCanChecked(false) is called.
     */
    private boolean mCanChecked = true;

    public BaseMedia() {
    }

    public BaseMedia(String id, String path) {
        mId = id;
        mPath = path;
    }

    public abstract TYPE getType();

    public String getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public boolean isCanChecked() {
        return mCanChecked;
    }

    public void setCanChecked(boolean canChecked) {
        mCanChecked = canChecked;
    }

    /**
     * Key of the media's upload: its path.
     */
    public String getObjectedKey() {
        // String.valueOf turns a null path into the text "null".
        return String.valueOf(mPath);
    }

    @Override
    public boolean equals(Object o) {
        // Requires a non-null path on this side; the other side's path is compared with equals.
        return o instanceof BaseMedia && mPath != null && mPath.equals(((BaseMedia) o).mPath);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal paths give equal hashes.
        return mPath == null ? 0 : mPath.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first; subclasses append theirs in the same order they read them.
        dest.writeString(mId);
        dest.writeString(mPath);
        dest.writeString(mSize);
        dest.writeByte(mCanChecked ? (byte) 1 : (byte) 0);
    }

    protected BaseMedia(Parcel in) {
        mId = in.readString();
        mPath = in.readString();
        mSize = in.readString();
        mCanChecked = in.readByte() != 0;
    }
}
