/*
 * Posts a reply from userId to toUserId under a subject: the constructor reads four strings from
 * the Bundle, and invokeLogic queues a RequestAction whose call() passes them to
 * LogicDataManager.reply and returns its ReplayResult.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.replay.ReplayResult;

/**
 * 回复
 */
public class ReplyQuestionLogic extends BaseLogic {

    private String userId, subjectId, content, toUserId;

    public ReplyQuestionLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        subjectId = parseParams.getString("subjectId");
        content = parseParams.getString("content");
        // Read last and passed fourth to reply; a missing key leaves it null.
        toUserId = parseParams.getString("toUserId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ReplayResult>(defaultCallBack) {
            @Override
            public ReplayResult call() {
                return LogicDataManager.getInstance(context).reply(userId, subjectId, content, toUserId);
            }
        });
    }
}
