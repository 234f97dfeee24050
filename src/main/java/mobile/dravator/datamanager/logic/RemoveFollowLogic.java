/*
 * Cancels a follow relation by queuing a RequestAction that calls LogicDataManager.unFollow with
 * userId and beFollow, both read from the Bundle.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.attention.UnFollowResult;

/**
 * 个人中心，取消关注
 */
public class RemoveFollowLogic extends BaseLogic {

    private String userId, beFollow;

    public RemoveFollowLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        // This is the second argument to unFollow, and the two ids keep this order in the call
        // below.
        beFollow = parseParams.getString("beFollow");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<UnFollowResult>(defaultCallBack) {
            @Override
            public UnFollowResult call() {
                return LogicDataManager.getInstance(context).unFollow(userId, beFollow);
            }
        });
    }
}
