/*
 * Fetches a user's top subjects, with total as the limit argument, through a LogicDataManager
 * query placed in a RequestAction.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.MySubjectTopResult;

public class GetMySubjectTopLogic extends BaseLogic {

    private String userId;
    /**
     * The -1 initial value never survives construction, because getInt with a default always
     * assigns a value.
     */
    private int total = -1;

    public GetMySubjectTopLogic(Context context, Messenger callback,
                                Bundle bundle) {
        super(context, callback, bundle);
        userId = bundle.getString("userId");
        // A missing key gives 8, but an explicit value is kept as is, so total=0 in the Bundle
        // passes 0 to getMySubjectTop.
        total = bundle.getInt("total", 8);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MySubjectTopResult>(defaultCallBack) {

            @Override
            public MySubjectTopResult call() {
                return LogicDataManager.getInstance(context).getMySubjectTop(
                        userId, total);
            }
        });
    }

}
