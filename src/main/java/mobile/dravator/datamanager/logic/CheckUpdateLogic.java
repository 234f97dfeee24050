/*
 * Passes a version string and terminal type to the data manager's checkUpdate as one RequestAction
 * reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.app.UpdateVersionResult;

public class CheckUpdateLogic extends BaseLogic {
    
    private String version;
    private int terminalType;
    
    public CheckUpdateLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        version = params.getString("version");
        // getInt returns 0 when "terminalType" is absent, so a missing key still sends a value,
        // whereas a missing version is sent as null.
        terminalType = params.getInt("terminalType");
    }
    
    @Override
    public void invokeLogic() {
        // The UpdateVersionResult is handed to defaultCallBack.
        fireConcurrenceTask(new RequestAction<UpdateVersionResult>(defaultCallBack) {
            
            @Override
            public UpdateVersionResult call() {
                return LogicDataManager.getInstance(context).checkUpdate(version, terminalType);
            }
        });
    }
}
