package com.dravator.xinhuasdk.bilibili.boxing.model.task;

import android.content.ContentResolver;

import com.dravator.xinhuasdk.bilibili.boxing.model.callback.IMediaTaskCallback;

/**
 * Loads one page of the device's media, of all albums (albumId empty) or of one.
 */
public interface IMediaTask<T> {
    void load(ContentResolver resolver, int page, String albumId, IMediaTaskCallback<T> callback);
}
