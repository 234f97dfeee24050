// Stand-in for Tencent's IM SDK (needs its native library): told the result of a request.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T value);

    void onError(int code, String desc);
}
