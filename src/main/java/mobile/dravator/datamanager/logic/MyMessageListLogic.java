/*
 * Loads one page of a user's messages filtered by a state code: the constructor reads userId,
 * state and pageNum from the Bundle, and invokeLogic queues a RequestAction that passes all three
 * to getMyMessageList.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.MyMessageListResult;

/**
 * 个人中心，我的消息
 */
public class MyMessageListLogic extends BaseLogic {

    private String userId;
    private int state, pageNum;

    public MyMessageListLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        // An absent state key yields 0, which is then sent as the filter value like any other
        // state.
        state = parseParams.getInt("state");
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MyMessageListResult>(defaultCallBack) {
            @Override
            public MyMessageListResult call() {
                return LogicDataManager.getInstance(context).getMyMessageList(userId, state, pageNum);
            }
        });
    }
}
