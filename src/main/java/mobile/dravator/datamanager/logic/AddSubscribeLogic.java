/*
 * Forwards a channel id, appid and user id from the bundle to the data manager's addSubscribe as
 * one RequestAction reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.AddSubscribeResult;

public class AddSubscribeLogic extends BaseLogic {
    
    private String channelId;
    private String appid;
    private String userId;
    
    public AddSubscribeLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // The keys are read in a different order from the call below; only the argument order of
        // addSubscribe matters.
        userId = params.getString("userId");
        channelId = params.getString("channelId");
        appid = params.getString("appid");
    }
    
    @Override
    public void invokeLogic() {
        // The arguments go as channelId, appid, userId. Swapping any of these strings would still
        // compile but would send the wrong values.
        fireConcurrenceTask(new RequestAction<AddSubscribeResult>(defaultCallBack) {
            
            @Override
            public AddSubscribeResult call() {
                return LogicDataManager.getInstance(context).addSubscribe(channelId, appid, userId);
            }
        });
    }
    
}
