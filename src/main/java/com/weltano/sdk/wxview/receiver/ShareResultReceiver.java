/*
 * Shows a short toast for the outcome of a share: success, failure or cancel.
 */
package com.weltano.sdk.wxview.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ShareResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String result = intent.getStringExtra("result");
        // Any other result, including a missing extra, shows no toast.
        if ("success".equals(result)){
            //分享成功
            Toast.makeText(context,"分享成功",Toast.LENGTH_SHORT).show();
        }else if ("failure".equals(result)){
            //分享失败
            Toast.makeText(context,"分享失败",Toast.LENGTH_SHORT).show();
        }else if ("cancel".equals(result)){
            //取消分享
            Toast.makeText(context,"分享取消",Toast.LENGTH_SHORT).show();
        }
    }
}
