/*
 * Fetches one page of the users a given user follows: fields come from the Bundle in the
 * constructor, and invokeLogic hands fireConcurrenceTask a RequestAction that calls
 * LogicDataManager.getMyFollow.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.attention.MyFollowResult;

/**
 * 个人中心，我的关注
 */
public class MyFollowListLogic extends BaseLogic {

    private String userId;
    private int pageNum;

    public MyFollowListLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MyFollowResult>(defaultCallBack) {
            @Override
            public MyFollowResult call() {
                // Runs only when the queued action is executed, and reads userId and pageNum
                // through the enclosing instance at that moment.
                return LogicDataManager.getInstance(context).getMyFollow(userId, pageNum);
            }
        });
    }
}
