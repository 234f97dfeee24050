/*
 * Loads one page of follow-up posts for a subject, with no user id involved: subjectId and pageNum
 * come from the Bundle, and a RequestAction queued by invokeLogic calls getReplayList with them.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.replay.ReplayListResult;

/**
 * 跟帖列表
 */
public class ReplayListLogic extends BaseLogic {

    private String subjectId;
    private int pageNum;

    public ReplayListLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        subjectId = parseParams.getString("subjectId");
        // Defaults to 0 when absent, so an empty Bundle requests page 0 of a null subject.
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ReplayListResult>(defaultCallBack) {
            @Override
            public ReplayListResult call() {
                return LogicDataManager.getInstance(context).getReplayList(subjectId, pageNum);
            }
        });
    }
}
