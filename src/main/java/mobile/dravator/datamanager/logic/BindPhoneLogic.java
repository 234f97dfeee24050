/*
 * Passes a user id, phone and nonce from the bundle to the data manager's bindPhone as one
 * RequestAction handed to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.BindPhoneResult;

public class BindPhoneLogic extends BaseLogic {
    
    private String userId;
    private String phone;
    private String nonce;
    
    public BindPhoneLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // Any of userId, phone or nonce that is missing from the bundle stays null.
        userId = params.getString("userId");
        phone = params.getString("phone");
        nonce = params.getString("nonce");
    }
    
    @Override
    public void invokeLogic() {
        // The arguments keep field order, and the result arrives on defaultCallBack as a
        // BindPhoneResult.
        fireConcurrenceTask(new RequestAction<BindPhoneResult>(defaultCallBack) {
            
            @Override
            public BindPhoneResult call() {
                return LogicDataManager.getInstance(context).bindPhone(userId, phone, nonce);
            }
        });
    }
}
