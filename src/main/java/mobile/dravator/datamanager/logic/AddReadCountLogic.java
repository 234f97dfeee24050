/*
 * Forwards one content id from the bundle to the data manager's addReadCount as a single
 * RequestAction reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.AddReadResult;

public class AddReadCountLogic extends BaseLogic {
    
    private String contentId;
    
    public AddReadCountLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // A missing key yields null, which reaches addReadCount unchanged.
        contentId = params.getString("contentId");
    }
    
    @Override
    public void invokeLogic() {
        // The type argument ties this action to the AddReadResult that the data manager returns.
        fireConcurrenceTask(new RequestAction<AddReadResult>(defaultCallBack) {
            
            @Override
            public AddReadResult call() {
                return LogicDataManager.getInstance(context).addReadCount(contentId);
            }
        });
    }
    
}
