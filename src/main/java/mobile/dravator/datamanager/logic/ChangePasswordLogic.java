/*
 * Forwards four bundle strings to the data manager's changePassword as one RequestAction whose
 * ChangePasswordResult reaches defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.ChangePasswordResult;

public class ChangePasswordLogic extends BaseLogic {
    
    private String userId;
    private String oldPass;
    private String newPass;
    private String saltPass;
    
    public ChangePasswordLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // All four values are plain strings, and a missing key leaves its field null.
        userId = params.getString("userId");
        oldPass = params.getString("oldPass");
        newPass = params.getString("newPass");
        saltPass = params.getString("saltPass");
    }
    
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ChangePasswordResult>(defaultCallBack) {
            
            @Override
            public ChangePasswordResult call() {
                // saltPass is passed before newPass, unlike the field order. Because every
                // argument is a String, a reordering would compile without any warning.
                return LogicDataManager.getInstance(context).changePassword(userId, oldPass, saltPass, newPass);
            }
        });
    }
}
