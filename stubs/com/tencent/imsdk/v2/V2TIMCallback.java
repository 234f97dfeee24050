// Stand-in for Tencent's IM SDK (needs its native library): told whether a request succeeded.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
