/*
 * Fetches the service list with no request parameters, submitting a RequestAction whose call()
 * returns LogicDataManager.getServiceList().
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.service.ServiceListResult;

public class GetServiceListLogic extends BaseLogic {

    /**
     * Nothing is read from the Bundle; it is only passed to the superclass constructor.
     */
    public GetServiceListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);

    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ServiceListResult>(defaultCallBack) {

            @Override
            public ServiceListResult call() {
                return LogicDataManager.getInstance(context).getServiceList();
            }
        });
    }

}
