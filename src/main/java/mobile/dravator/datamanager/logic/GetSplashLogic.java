/*
 * Requests splash data with a count argument that defaults to 3 when the Bundle gives no positive
 * count.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.app.GetSplashResult;

public class GetSplashLogic extends BaseLogic {

    private int count = 3;

    public GetSplashLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        // The local count shadows the field, and getInt returns 0 for a missing key, so only
        // values above 0 replace the default: 5 gives 5, while 0 or -2 leave it at 3.
        int count = bundle.getInt("count");
        if (count > 0) {
            this.count = count;
        }
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetSplashResult>(defaultCallBack) {

            @Override
            public GetSplashResult call() {
                return LogicDataManager.getInstance(context).getSplash(count);
            }
        });
    }

}
