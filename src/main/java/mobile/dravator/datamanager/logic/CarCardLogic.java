/*
 * Reads four credential strings from the bundle and passes them to the data manager's carCardLogin
 * as one RequestAction reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.CarCardResult;

public class CarCardLogic extends BaseLogic {

    private String requester;
    private String nonce;
    private String sign;
    private String token;

    public CarCardLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // The keys are read in a different order from both the fields and the call. Each missing
        // key yields null.
        requester = params.getString("requester");
        sign = params.getString("sign");
        token = params.getString("token");
        nonce = params.getString("nonce");
    }

    @Override
    public void invokeLogic() {
        // The argument order is requester, sign, token, nonce, not the order in which the fields
        // are declared.
        fireConcurrenceTask(new RequestAction<CarCardResult>(defaultCallBack) {

            @Override
            public CarCardResult call() {
                return LogicDataManager.getInstance(context).carCardLogin(requester, sign, token, nonce);
            }
        });
    }
}
