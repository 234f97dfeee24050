/*
 * Requests a page of a user's subjects; the constructor copies userId and pageNum from the Bundle,
 * and invokeLogic wraps the LogicDataManager query in a RequestAction built with defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.MySubjectListResult;

public class GetMySubjectListLogic extends BaseLogic {

    private String userId;
    private int pageNum;

    /**
     * An absent pageNum reads as 0 and an absent userId as null; neither is checked before it is
     * passed to getMySubjectList.
     */
    public GetMySubjectListLogic(Context context, Messenger callback,
                                 Bundle bundle) {
        super(context, callback, bundle);
        userId = bundle.getString("userId");
        pageNum = bundle.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MySubjectListResult>(defaultCallBack) {

            @Override
            public MySubjectListResult call() {
                return LogicDataManager.getInstance(context).getMySubjectList(
                        userId, pageNum);
            }
        });

    }

}
