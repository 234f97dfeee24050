/*
 * Saves a user's channel subscriptions: the constructor reads userId, channelIds and appid from
 * the Bundle, and invokeLogic queues a RequestAction that calls saveSubscribe and returns its
 * SaveSubscribeResult.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.SaveSubscribeResult;

/**
 * 用户订阅栏目请求接口
 */
public class SaveSubscribeLogic extends BaseLogic {

    private String userId;
    private String channelIds;
    private String appid;

    public SaveSubscribeLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        channelIds = parseParams.getString("channelIds");
        appid = parseParams.getString("appid");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SaveSubscribeResult>(defaultCallBack) {
            @Override
            public SaveSubscribeResult call() {
                // The argument order here is channelIds, appid, userId, not the order the fields
                // are read in; keep it matched to saveSubscribe's parameters when editing.
                return LogicDataManager.getInstance(context).saveSubscribe(channelIds, appid, userId);
            }
        });
    }
}
