/*
 * Forwards content ids, a user id and appid from the bundle to the data manager's delCollection as
 * one RequestAction reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.BaseResponse;

public class DelCollectionLogic extends BaseLogic {
    
    private String contentIds;
    private String userId;
    private String appid;
    
    public DelCollectionLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // contentIds is a single string, passed through without parsing. Absent keys give null.
        contentIds = params.getString("contentIds");
        userId = params.getString("userId");
        appid = params.getString("appid");
    }
    
    @Override
    public void invokeLogic() {
        // The result type here is the generic BaseResponse. The argument order is contentIds,
        // userId, appid.
        fireConcurrenceTask(new RequestAction<BaseResponse>(defaultCallBack) {
            
            @Override
            public BaseResponse call() {
                return LogicDataManager.getInstance(context).delCollection(contentIds, userId, appid);
            }
        });
    }
}
