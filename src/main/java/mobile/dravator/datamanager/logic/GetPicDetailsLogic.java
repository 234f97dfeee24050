/*
 * Loads the details of a picture content item by passing appid, userId and contentId from the
 * Bundle to one LogicDataManager.getPicDetails query, run by a RequestAction given to
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetPicDetailsResult;

public class GetPicDetailsLogic extends BaseLogic {

    private String appid;
    private String userId;
    private String contentId;

    /**
     * Each of the three keys is read with getString, so any absent key yields null.
     */
    public GetPicDetailsLogic(Context context, Messenger callback,
                              Bundle bundle) {
        super(context, callback, bundle);
        appid = bundle.getString("appid");
        userId = bundle.getString("userId");
        contentId = bundle.getString("contentId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetPicDetailsResult>(defaultCallBack) {
            @Override
            public GetPicDetailsResult call() {
                // The arguments go in the same order the constructor reads them.
                return LogicDataManager.getInstance(context).getPicDetails(appid, userId, contentId);
            }
        });
    }

}
