/*
 * Requests the block list for one pid through the data manager's getBlockList as a single
 * RequestAction reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.block.BlockListResult;

public class BlockListLogic extends BaseLogic {
    
    private String pid;
    
    public BlockListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // The field is null when the bundle has no "pid" key.
        pid = params.getString("pid");
    }
    
    @Override
    public void invokeLogic() {
        // The LogicDataManager instance is looked up inside call(), not when this logic is built.
        fireConcurrenceTask(new RequestAction<BlockListResult>(defaultCallBack) {
            
            @Override
            public BlockListResult call() {
                return LogicDataManager.getInstance(context).getBlockList(pid);
            }
        });
    }
}
