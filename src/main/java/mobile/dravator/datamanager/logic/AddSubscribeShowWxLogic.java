/*
 * Forwards a user id, pid and appid from the bundle to the data manager's addSubscribeShowWx as
 * one RequestAction reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.AddSubscribeShowWxResult;

public class AddSubscribeShowWxLogic extends BaseLogic {
    
    private String pid;
    private String appid;
    private String userId;
    
    public AddSubscribeShowWxLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // Missing keys leave their fields null.
        userId = params.getString("userId");
        pid = params.getString("pid");
        appid = params.getString("appid");
    }
    
    @Override
    public void invokeLogic() {
        // appid goes before pid here, the reverse of their field order. All three are strings, so
        // a swap would still compile.
        fireConcurrenceTask(new RequestAction<AddSubscribeShowWxResult>(defaultCallBack) {
            
            @Override
            public AddSubscribeShowWxResult call() {
                return LogicDataManager.getInstance(context).addSubscribeShowWx(appid, pid, userId);
            }
        });
    }
}
