/*
 * Fetches one page of the topic and vote index for a given code and keyword: the three Bundle
 * values are kept in fields and passed in read order to subjectIndex from a RequestAction queued
 * by invokeLogic.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.SubjectIndexResult;

/**
 * 话题，投票列表
 */
public class SubjectIndexLogic extends BaseLogic {

    private String code, keyword;
    private int pageNum;

    public SubjectIndexLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        code = parseParams.getString("code");
        keyword = parseParams.getString("keyword");
        // Like the strings above, this is read once at construction, so later changes to the
        // Bundle do not reach the request.
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SubjectIndexResult>(defaultCallBack) {
            @Override
            public SubjectIndexResult call() {
                return LogicDataManager.getInstance(context).subjectIndex(code, keyword, pageNum);
            }
        });
    }
}
