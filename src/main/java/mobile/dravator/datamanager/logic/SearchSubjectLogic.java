/*
 * Runs a paged keyword search scoped by blockId: blockId, keyword and pageNum are read from the
 * Bundle in the constructor and passed in that order to searchSubject from a queued RequestAction.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.SearchSubjectResult;

/**
 * 话题，投票搜索
 */
public class SearchSubjectLogic extends BaseLogic {

    private String blockId, keyword;
    private int pageNum;

    public SearchSubjectLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        blockId = parseParams.getString("blockId");
        keyword = parseParams.getString("keyword");
        // An absent pageNum reads as 0 and is sent as is.
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SearchSubjectResult>(defaultCallBack) {
            @Override
            public SearchSubjectResult call() {
                return LogicDataManager.getInstance(context).searchSubject(blockId, keyword, pageNum);
            }
        });
    }
}
