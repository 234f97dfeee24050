/*
 * Loads space information for a user by passing both userId and loginUserId from the Bundle to
 * LogicDataManager.getSpaceInfo inside a RequestAction given to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.SpaceInfoResult;

public class GetSpaceInfoLogic extends BaseLogic {

    private String userId;
    private String loginUserId;

    /**
     * The two ids come from separate keys, and an absent key leaves its field null.
     */
    public GetSpaceInfoLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        userId = bundle.getString("userId");
        loginUserId = bundle.getString("loginUserId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SpaceInfoResult>(defaultCallBack) {

            @Override
            public SpaceInfoResult call() {
                return LogicDataManager.getInstance(context).getSpaceInfo(
                        userId, loginUserId);
            }
        });
    }

}
