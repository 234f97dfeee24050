/*
 * A mutable holder filled through setters and read by the picker's crop step. By default it gives
 * a square cut with no size limit and no circle. Each field is parceled in the same order it is
 * read back by the Parcel constructor.
 */
package com.dravator.xinhuasdk.bilibili.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a picked picture is cut: its width-to-height ratio, the largest size, and whether it is
 * cut to a circle (with or without an outline).
 */
public class BoxingCropOption implements Parcelable {

    private boolean mCircle;
    private boolean mShowOutLine;
    /**
     * The crop step divides X by Y. The defaults of 1 and 1 give a square cut, while 16 and 9 give
     * about 1.78, a wide cut.
     */
    private float mAspectRatioX = 1;
    private float mAspectRatioY = 1;
    /**
     * 0 means no limit, because the crop step scales only when a max is above 0.
     */
    private int mMaxWidth;
    private int mMaxHeight;

    public BoxingCropOption() {
    }

    public boolean isCircle() {
        return mCircle;
    }

    public void setCircle(boolean circle) {
        mCircle = circle;
    }

    public void setShowOutLine(boolean showOutLine) {
        mShowOutLine = showOutLine;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public void setAspectRatioX(float aspectRatioX) {
        mAspectRatioX = aspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }

    public void setAspectRatioY(float aspectRatioY) {
        mAspectRatioY = aspectRatioY;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor below.
        dest.writeByte(mCircle ? (byte) 1 : (byte) 0);
        dest.writeByte(mShowOutLine ? (byte) 1 : (byte) 0);
        dest.writeFloat(mAspectRatioX);
        dest.writeFloat(mAspectRatioY);
        dest.writeInt(mMaxWidth);
        dest.writeInt(mMaxHeight);
    }

    protected BoxingCropOption(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them.
        mCircle = in.readByte() != 0;
        mShowOutLine = in.readByte() != 0;
        mAspectRatioX = in.readFloat();
        mAspectRatioY = in.readFloat();
        mMaxWidth = in.readInt();
        mMaxHeight = in.readInt();
    }

    public static final Parcelable.Creator<BoxingCropOption> CREATOR = new Parcelable.Creator<BoxingCropOption>() {
        @Override
        public BoxingCropOption createFromParcel(Parcel source) {
            return new BoxingCropOption(source);
        }

        @Override
        public BoxingCropOption[] newArray(int size) {
            return new BoxingCropOption[size];
        }
    };
}
