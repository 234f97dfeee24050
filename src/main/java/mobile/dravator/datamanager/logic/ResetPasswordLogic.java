/*
 * Changes a user's password by reading userId and the new password from the Bundle and queuing a
 * RequestAction that calls LogicDataManager.resetPassword with them, with defaultCallBack passed
 * to the action.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.ResetPasswordResult;

/**
 * 修改用户密码
 */
public class ResetPasswordLogic extends BaseLogic {

    private String userId, password;

    public ResetPasswordLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        // Passed to resetPassword exactly as it came from the Bundle.
        password = parseParams.getString("password");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ResetPasswordResult>(defaultCallBack) {
            @Override
            public ResetPasswordResult call() {
                // invokeLogic never calls this directly; it runs when the queued action is
                // executed.
                return LogicDataManager.getInstance(context).resetPassword(userId, password);
            }
        });
    }
}
