/*
 * Fetches a page of a user's follow-up posts for a subject by passing the three Bundle values to
 * LogicDataManager.myReplyList inside a RequestAction queued through fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.replay.MyReplayListResult;

/**
 * 个人中心，跟帖列表
 */
public class MyReplyListLogic extends BaseLogic {

    private String userId;
    /**
     * Public, so other code may replace it after construction; call() reads whatever value it
     * holds when the task runs.
     */
    public String subjectId;
    private int pageNum;

    public MyReplyListLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        subjectId = parseParams.getString("subjectId");
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MyReplayListResult>(defaultCallBack) {
            @Override
            public MyReplayListResult call() {
                return LogicDataManager.getInstance(context).myReplyList(userId, subjectId, pageNum);
            }
        });
    }
}
