/*
 * Requests read counts for content, passing the contentIds string from the Bundle to
 * LogicDataManager.getReadCount inside a RequestAction handed to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetReadCountResult;

public class GetReadCountLogic extends BaseLogic {

    /**
     * Held as a single String and passed through as is; this class does not split or parse it.
     */
    private String contentIds;

    public GetReadCountLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        contentIds = bundle.getString("contentIds");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetReadCountResult>(
                defaultCallBack) {

            @Override
            public GetReadCountResult call() {
                return LogicDataManager.getInstance(context).getReadCount(contentIds);
            }
        });
    }

}
