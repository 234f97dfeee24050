/*
 * Requests a page of reports for a scene; sceneId, res and pageNo come from the Bundle and are
 * passed in that order to LogicDataManager.getReportList inside a RequestAction given to
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.scene.GetReportListResult;

public class GetReportListLogic extends BaseLogic {
    private String sceneId;
    private String res;
    private int pageNo;

    /**
     * Missing string keys give null and a missing pageNo gives 0; no value is validated here.
     */
    public GetReportListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        sceneId = bundle.getString("sceneId");
        res = bundle.getString("res");
        pageNo = bundle.getInt("pageNo");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetReportListResult>(defaultCallBack) {

            @Override
            public GetReportListResult call() {
                return LogicDataManager.getInstance(context).getReportList(
                        sceneId, res, pageNo);
            }
        });

    }

}
