package net.dravator.mobile.wxgc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobile.xinhuamm.common.util.NetWorkUtils;

/**
 * Listens for connectivity changes and tells the callback when the network comes back or is
 * lost.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    /**
     * Told of each change of the network state.
     */
    public interface Callback {
        void onNetworkConnected();

        void onLostNetwork();
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mCallback == null) {
            return;
        }
        if (NetWorkUtils.getNetworkStatus(context)) {
            mCallback.onNetworkConnected();
        } else {
            mCallback.onLostNetwork();
        }
    }
}
