// Stand-in for Tencent's IM SDK (needs its native library): no server; setup, login and groups succeed
// in this process, a sent message comes back to its sender's callback; callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * One shared instance keeps the login status and joined groups that joinGroup and send check
 * before answering. Every refusal carries -1, where the real SDK gives each kind of failure its
 * own error code.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    private static final int V2TIM_STATUS_LOGOUT = 0;
    private static final int ERR_REFUSED = -1;
    private static final V2TIMManager sInstance = new V2TIMManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> mJoinedGroups = new HashSet<>();
    private int mLoginStatus = V2TIM_STATUS_LOGOUT;
    private String mUserId;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    /**
     * The sdkAppID and config are ignored and onConnectFailed is never called, whereas the real
     * SDK connects to Tencent's servers and can report a failed connection.
     */
    public void initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
        });
    }

    /**
     * The userSig is not checked and initSDK need not come first, whereas the real SDK rejects a
     * bad signature.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        mUserId = userID;
        mLoginStatus = V2TIM_STATUS_LOGINED;
        answer(callback, null);
    }

    public int getLoginStatus() {
        return mLoginStatus;
    }

    public String getLoginUser() {
        return mUserId;
    }

    public void logout(V2TIMCallback callback) {
        mUserId = null;
        mLoginStatus = V2TIM_STATUS_LOGOUT;
        mJoinedGroups.clear();
        answer(callback, null);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (mLoginStatus != V2TIM_STATUS_LOGINED) {
            answer(callback, "未登录");
            return;
        }
        mJoinedGroups.add(groupID);
        answer(callback, null);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!mJoinedGroups.remove(groupID)) {
            answer(callback, "不在该群组中");
            return;
        }
        answer(callback, null);
    }

    /** Only this process is in the group, and one's own messages are not received: no message arrives. */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
    }

    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(groupID, new V2TIMMessage(mUserId, text, null), callback);
    }

    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(groupID, new V2TIMMessage(mUserId, null, customData), callback);
    }

    private void send(String groupID, final V2TIMMessage message, final V2TIMValueCallback<V2TIMMessage> callback) {
        final String refusal = mLoginStatus != V2TIM_STATUS_LOGINED ? "未登录"
                : !mJoinedGroups.contains(groupID) ? "不在该群组中" : null;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refusal == null) {
                    callback.onSuccess(message);
                } else {
                    callback.onError(ERR_REFUSED, refusal);
                }
            }
        });
    }

    /** Calls back success, or an error when refusal says why the request can't be done. */
    private void answer(final V2TIMCallback callback, final String refusal) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refusal == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(ERR_REFUSED, refusal);
                }
            }
        });
    }
}
