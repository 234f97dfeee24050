/*
 * Fetches the permissions of a user: the constructor takes userId from the Bundle, and invokeLogic
 * submits a RequestAction whose call() returns the result of LogicDataManager.getPermission.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.oa.GetPermissionResult;

public class GetPermissionLogic extends BaseLogic {

    private String userId;

    /**
     * A missing userId key leaves the field null, which is passed on to getPermission unchanged.
     */
    public GetPermissionLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        userId = bundle.getString("userId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetPermissionResult>(defaultCallBack) {

            @Override
            public GetPermissionResult call() {
                return LogicDataManager.getInstance(context).getPermission(userId);
            }
        });
    }

}
