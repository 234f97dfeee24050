/*
 * Sends a content id, user id, appid and numeric type to the data manager's collectNews as one
 * RequestAction reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.BaseResponse;

public class DoCollectLogic extends BaseLogic {
    
    private String contentId;
    private String userId;
    private String appid;
    private int type;
    
    public DoCollectLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        contentId = params.getString("contentId");
        userId = params.getString("userId");
        appid = params.getString("appid");
        // getInt yields 0 when "type" is missing, unlike the string keys, which yield null.
        type = params.getInt("type");
    }
    
    @Override
    public void invokeLogic() {
        // The order is contentId, userId, appid, type; the BaseResponse goes to defaultCallBack.
        fireConcurrenceTask(new RequestAction<BaseResponse>(defaultCallBack) {
            
            @Override
            public BaseResponse call() {
                return LogicDataManager.getInstance(context).collectNews(contentId, userId, appid, type);
            }
        });
    }
}
