/*
 * Requests one page of the leader list, taking the page number and page size from the Bundle and
 * querying LogicDataManager inside a RequestAction handed to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.leader.LeaderListResult;

public class GetLeaderListLogic extends BaseLogic {

    private int pageNum;
    private int pageSize;

    /**
     * Bundle.getInt yields 0 for an absent key, so an unset pageNum or pageSize reaches
     * getLeaderList as 0.
     */
    public GetLeaderListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        pageNum = bundle.getInt("pageNum");
        pageSize = bundle.getInt("pageSize");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LeaderListResult>(defaultCallBack) {
            @Override
            public LeaderListResult call() {
                return LogicDataManager.getInstance(context).getLeaderList(pageNum, pageSize);
            }
        });
    }

}
