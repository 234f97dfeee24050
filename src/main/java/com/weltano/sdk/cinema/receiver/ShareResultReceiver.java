/*
 * Shows a short toast for each share-result broadcast. Success, failure and cancel each get their
 * own message, and any other or missing result value shows nothing.
 */
package com.weltano.sdk.cinema.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 分享结果广播接收器
 */
public class ShareResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra returns null when the extra is absent; the literal-first equals checks
        // then all fail without throwing.
        String result = intent.getStringExtra("result");
        if("success".equals(result)){
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }else if("failure".equals(result)){
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }else if("cancel".equals(result)){
            Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }
}
