/*
 * Describes one media item chosen in the picker: its source path, the paths of compressed, cut and
 * original copies, the content-uri text for Android Q and later, the mime type, the media kind,
 * duration, size and state flags. It is Serializable, so it can travel in intent extras.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * 选中的一个媒体文件
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private String originalPath;
    /**
     * The content uri text of the file on Android Q and later, where paths cannot be read.
     */
    private String androidQToPath;
    private String mimeType;
    /**
     * The same mime type, under its older name.
     */
    private String pictureType;
    /**
     * PictureMimeType.ofImage(), ofVideo() or ofAudio()
     */
    private int chooseModel;
    private long duration;
    private long size;
    private boolean compressed;
    private boolean cut;
    private boolean original;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * cutPath, originalPath, cut and original have getters but no setters in this class, so they
     * keep null or false unless restored by deserialization.
     */
    public String getCutPath() {
        return cutPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Writes the same value to pictureType, which has no setter of its own, so getMimeType and
     * getPictureType agree after this call.
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
        this.pictureType = mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public void setChooseModel(int chooseModel) {
        this.chooseModel = chooseModel;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isOriginal() {
        return original;
    }
}
