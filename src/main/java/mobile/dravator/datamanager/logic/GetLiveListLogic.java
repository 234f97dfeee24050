/*
 * Fetches the live list for a scene: sceneId and res come from the Bundle at construction, and
 * invokeLogic submits a RequestAction whose call() passes them to LogicDataManager.getLiveList.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.scene.GetLiveListResult;

public class GetLiveListLogic extends BaseLogic {
    private String sceneId;
    private String res;

    /**
     * Both values are read with getString, so a missing key leaves its field null, and that null
     * reaches getLiveList.
     */
    public GetLiveListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        sceneId = bundle.getString("sceneId");
        res = bundle.getString("res");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetLiveListResult>(defaultCallBack) {

            @Override
            public GetLiveListResult call() {
                return LogicDataManager.getInstance(context).getLiveList(
                        sceneId, res);
            }
        });

    }

}
