/*
 * Adds local broadcast listening to BaseActivity. After the whole view setup has run, the subclass
 * fills receiverList in initReceiver, and each entry is registered with a filter for its single
 * action. onDestroy unregisters every entry and drops the list.
 */
package com.weltano.sdk.wxview.app.base;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weltano.sdk.wxview.bean.ReceiverBundle;
import com.weltano.sdk.wxview.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装BaseActivity
 * 加入多个广播的监听
 */
public abstract class ReceiverActivity extends BaseActivity {

    private LocalBroadcastManager manager = null;
    protected List<ReceiverBundle> receiverList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs the view hooks first, so receiverList is still null inside
        // processLogic and the other hooks.
        super.onCreate(savedInstanceState);
        //获取全局的广播管理器
        manager = LocalBroadcastManager.getInstance(this);
        //初始化要监听的广播列表
        receiverList = new ArrayList<>();
        //加入要监听广播对象
        initReceiver();
        //注册所有广播
        registerAllReceiver();
    }

    /**
     * 注册所有广播
     */
    private void registerAllReceiver() {
        if (!CommonUtils.isListEmpty(receiverList) && manager != null) {
            for (ReceiverBundle bundle : receiverList) {
                manager.registerReceiver(bundle.getReceiver(), new IntentFilter(bundle.getAction()));
            }
        }
    }

    /**
     * 注销所有广播
     */
    public void unregisterAllReceiver() {
        if (!CommonUtils.isListEmpty(receiverList) && manager != null) {
            for (ReceiverBundle bundle : receiverList) {
                manager.unregisterReceiver(bundle.getReceiver());
            }
        }
        // After clearing, the list is set to null. A later call, such as the one in onDestroy
        // after an earlier manual call, then finds it empty and does nothing.
        if (!CommonUtils.isListEmpty(receiverList)) {
            receiverList.clear();
            receiverList = null;
        }
    }


    /**
     * 需要监听的广播列表
     */
    protected abstract void initReceiver();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁所有广播
        unregisterAllReceiver();
    }
}
