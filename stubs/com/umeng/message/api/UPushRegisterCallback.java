// Stand-in for Umeng's push SDK (not served): told the device token once registration ends.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
