/*
 * Queries one page of entry-list samples for a user with a caller-chosen page size, reading
 * userId, pageSize and pageNum from the Bundle and passing them in that order to queryEntryList
 * from a queued RequestAction.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.entrysample.QueryEntryListResult;

/**
 * 列表样列查询
 */
public class QueryEntryListLogic extends BaseLogic {

    private String userId;
    private int pageSize,pageNum;

    public QueryEntryListLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        // Missing pageSize or pageNum keys both read as 0, and nothing here checks their range
        // before the request.
        pageSize = parseParams.getInt("pageSize");
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<QueryEntryListResult>(defaultCallBack) {
            @Override
            public QueryEntryListResult call() {
                return LogicDataManager.getInstance(context).queryEntryList(userId, pageSize, pageNum);
            }
        });
    }
}
