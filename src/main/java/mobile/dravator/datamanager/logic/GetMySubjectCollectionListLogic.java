/*
 * Retrieves a user's subject collection list one page at a time, storing userId and pageNum from
 * the Bundle and querying LogicDataManager in a RequestAction handed to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.SubjectCollectionListResult;

public class GetMySubjectCollectionListLogic extends BaseLogic {

    private String userId;
    private int pageNum;

    /**
     * Without a pageNum key the page is 0, and without a userId key the query receives null.
     */
    public GetMySubjectCollectionListLogic(Context context,
                                           Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        userId = bundle.getString("userId");
        pageNum = bundle.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SubjectCollectionListResult>(defaultCallBack) {

            // call() reads the enclosing instance's fields at the moment it is invoked, not when
            // the action is created.
            @Override
            public SubjectCollectionListResult call() {
                return LogicDataManager.getInstance(context).getSubjectCollectionList(
                        userId, pageNum);
            }
        });

    }

}
