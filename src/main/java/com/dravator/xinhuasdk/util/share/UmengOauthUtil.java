/*
 * Signs a user in through the Umeng social SDK and reads a basic profile from the chosen platform.
 * QQ and WeChat first run doOauthVerify, and the profile is requested through getPlatformInfo only
 * when that completes; any other platform goes straight to the profile request. getInfo reads each
 * platform's key names from the returned map and passes openid, name, gender and avatar URL to the
 * listener registered through setOnCompleteListener. Failures and cancels at either stage show a
 * short toast and do not reach the listener.
 */
package com.dravator.xinhuasdk.util.share;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import mobile.xinhuamm.common.util.HToast;

public class UmengOauthUtil {
    private Activity mContext;
    /**
     * Optional; if it is still null when the profile arrives, a successful fetch produces nothing.
     */
    OnOauthCompleteListener listener;

    public UmengOauthUtil(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * umShareAPI and share_media are final so the anonymous verify callback can reuse them when it
     * chains into getInfo.
     */
    public void doOauth(final UMShareAPI umShareAPI, final SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.WEIXIN) {
            umShareAPI.doOauthVerify(mContext, share_media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                    getInfo(umShareAPI, share_media);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                    Log.i("++++++++++++++++", "onCancel: 授权失败");
                    HToast.showShort("授权失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int action) {
                    Log.i("++++++++++++++++", "onCancel: 取消1");
                    HToast.showShort("授权取消");
                }
            });
        } else {
            getInfo(umShareAPI, share_media);
        }
    }

    private void getInfo(UMShareAPI umShareAPI, SHARE_MEDIA share_media){
        umShareAPI.getPlatformInfo(mContext, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                // A null map counts as a failed fetch and only shows a toast.
                if(map != null){
                    // Sina's user id comes under "id", while WeChat and QQ use "openid"; the name,
                    // gender and avatar keys are the same for all three.
                    if (share_media == SHARE_MEDIA.SINA) {
                        String openid = map.get("id");
                        String name = map.get("screen_name");
                        String gender = map.get("gender");
                        String url = map.get("profile_image_url");
                        if (listener != null) {
                            listener.onComplete(openid, name, gender, url);
                        }
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        String openid = map.get("openid");
                        String name = map.get("screen_name");
                        String gender = map.get("gender");
                        String url = map.get("profile_image_url");
                        if (listener != null) {
                            listener.onComplete(openid, name, gender, url);
                        }
                    } else if (share_media == SHARE_MEDIA.QQ) {
                        String openid = map.get("openid");
                        String name = map.get("screen_name");
                        String gender = map.get("gender");
                        String url = map.get("profile_image_url");
                        if (listener != null) {
                            listener.onComplete(openid, name, gender, url);
                        }
                    }
                } else {
                    HToast.showShort("获取用户信息失败");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                HToast.showShort("获取用户信息失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                Log.i("++++++++++++++++", "onCancel: 取消2");
                HToast.showShort("获取用户信息取消");
            }
        });
    }

    public void setOnCompleteListener(OnOauthCompleteListener onCompleteListener) {
        this.listener = onCompleteListener;
    }

    /**
     * Receives the profile fields in a fixed order; any of them can be null when the platform's
     * map lacks that key.
     */
    public interface OnOauthCompleteListener {
        /**
         * 获取用户信息
         *
         * @param openId
         * @param name
         * @param gender
         * @param icon
         */
        void onComplete(String openId, String name, String gender, String icon);
    }
}
