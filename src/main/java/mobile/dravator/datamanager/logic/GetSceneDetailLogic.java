/*
 * Fetches scene detail for one content item from userId, appid and contentId in the Bundle,
 * queried through LogicDataManager.getSceneDetail in a RequestAction submitted with
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetSceneDetailResult;

public class GetSceneDetailLogic extends BaseLogic {

    private String userId;
    private String appid;
    private String contentId;

    /**
     * Any of the three keys that is absent from the Bundle leaves its field null.
     */
    public GetSceneDetailLogic(Context context, Messenger callback,
                               Bundle bundle) {
        super(context, callback, bundle);
        userId = bundle.getString("userId");
        appid = bundle.getString("appid");
        contentId = bundle.getString("contentId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetSceneDetailResult>(
                defaultCallBack) {

            @Override
            public GetSceneDetailResult call() {
                // appid is passed before userId, the opposite of the order the constructor reads
                // them; keep this argument order when editing the call.
                return LogicDataManager.getInstance(context).getSceneDetail(
                        appid, userId, contentId);
            }
        });
    }

}
