/*
 * The constructor sets the mode. needCamera, needGif, withMaxCount and withCropOption each change
 * one field and return the same object. The config travels between screens as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep one field order. The crop option may be null,
 * which means pictures are not cut.
 */
package com.dravator.xinhuasdk.bilibili.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the picker offers: the mode (one picture, several, videos, or pictures and videos mixed),
 * a camera tile, GIFs, the most items to pick and how a picked picture is cut.
 */
public class BoxingConfig implements Parcelable {

    public enum Mode {
        SINGLE_IMG, MULTI_IMG, VIDEO, MIXED
    }

    /**
     * Used when withMaxCount is never called or gets only non-positive values.
     */
    private static final int DEFAULT_MAX_COUNT = 9;

    private Mode mMode;
    private boolean mNeedCamera;
    private boolean mNeedGif;
    private int mMaxCount = DEFAULT_MAX_COUNT;
    private BoxingCropOption mCropOption;

    public BoxingConfig(Mode mode) {
        mMode = mode;
    }

    public BoxingConfig needCamera() {
        mNeedCamera = true;
        return this;
    }

    public BoxingConfig needGif() {
        mNeedGif = true;
        return this;
    }

    /**
     * Values of 0 or below are ignored and keep the previous count.
     */
    public BoxingConfig withMaxCount(int maxCount) {
        if (maxCount > 0) {
            mMaxCount = maxCount;
        }
        return this;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        mCropOption = cropOption;
        return this;
    }

    public Mode getMode() {
        return mMode;
    }

    public boolean isNeedCamera() {
        return mNeedCamera;
    }

    public boolean isNeedGif() {
        return mNeedGif;
    }

    /**
     * Only multi-picture and mixed modes use the count; single-picture and video give 1. For
     * example, VIDEO with withMaxCount(5) still returns 1.
     */
    public int getMaxCount() {
        return mMode == Mode.MULTI_IMG || mMode == Mode.MIXED ? mMaxCount : 1;
    }

    public BoxingCropOption getCropOption() {
        return mCropOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The mode is stored by its ordinal, so reordering the enum changes what a written parcel
        // reads back as.
        dest.writeInt(mMode.ordinal());
        dest.writeByte(mNeedCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(mNeedGif ? (byte) 1 : (byte) 0);
        dest.writeInt(mMaxCount);
        // A null crop option is written as a null marker and read back as null.
        dest.writeParcelable(mCropOption, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected BoxingConfig(Parcel in) {
        mMode = Mode.values()[in.readInt()];
        mNeedCamera = in.readByte() != 0;
        mNeedGif = in.readByte() != 0;
        mMaxCount = in.readInt();
        mCropOption = in.readParcelable(BoxingCropOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<BoxingConfig> CREATOR = new Parcelable.Creator<BoxingConfig>() {
        @Override
        public BoxingConfig createFromParcel(Parcel source) {
            return new BoxingConfig(source);
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };
}
