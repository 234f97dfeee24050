/*
 * Looks up OA user information for one userId, which is read from the Bundle at construction and
 * passed to LogicDataManager.getOAUserInfor inside a RequestAction given to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.oa.OAUserInfoResult;

public class GetOAUserInfoLogic extends BaseLogic {

    private String userId;

    /**
     * If the Bundle lacks a userId key the field is null, and that null is what the query
     * receives.
     */
    public GetOAUserInfoLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        userId = bundle.getString("userId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<OAUserInfoResult>(defaultCallBack) {

            @Override
            public OAUserInfoResult call() {
                return LogicDataManager.getInstance(context).getOAUserInfor(userId);
            }
        });

    }

}
