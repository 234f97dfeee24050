/*
 * Result callback: onSuccess receives the data, and onFail receives an HttpError.
 */
package com.weltano.sdk.wxview.callbacks;

import com.yunzhou.libcommon.net.http.HttpError;

public interface NetWorkCallback<T> {
    void onSuccess(T data);
    void onFail(HttpError error);
}
