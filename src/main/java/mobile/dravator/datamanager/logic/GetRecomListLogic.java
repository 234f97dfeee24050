/*
 * Fetches the recommendation list with no request parameters; invokeLogic only submits a
 * RequestAction whose call() returns LogicDataManager.getRecomList().
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.wechat.GetRecomListResult;

public class GetRecomListLogic extends BaseLogic {

    /**
     * The Bundle goes to the superclass only; nothing is read from it here.
     */
    public GetRecomListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetRecomListResult>(defaultCallBack) {

            @Override
            public GetRecomListResult call() {
                return LogicDataManager.getInstance(context).getRecomList();
            }
        });
    }

}
