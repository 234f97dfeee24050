package com.dravator.xinhuasdk.bilibili.boxing.model.callback;

import java.util.List;

/**
 * Receives one page of loaded media, on the main thread.
 */
public interface IMediaTaskCallback<T> {
    void postMedia(List<T> medias, int count);
}
