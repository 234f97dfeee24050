/*
 * Loads child content of a channel, filtered by the isChild, type and keyword values; the
 * constructor copies six Bundle values into fields, and invokeLogic queries LogicDataManager from
 * a RequestAction passed to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetListConChildResult;

public class GetListConChildLogic extends BaseLogic {

    private String channelId;
    private int isChild;
    private int type;
    private String keyword;
    private int pageNum;
    private int pageSize;

    /**
     * Absent string keys give null and absent int keys give 0, so a keyword that is not supplied
     * is passed on as null.
     */
    public GetListConChildLogic(Context context, Messenger callback,
                                Bundle bundle) {
        super(context, callback, bundle);
        channelId = bundle.getString("channelId");
        isChild = bundle.getInt("isChild");
        type = bundle.getInt("type");
        keyword = bundle.getString("keyword");
        pageNum = bundle.getInt("pageNum");
        pageSize = bundle.getInt("pageSize");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetListConChildResult>(defaultCallBack) {

            @Override
            public GetListConChildResult call() {
                // pageSize is passed before pageNum, the reverse of the order the constructor
                // reads them; keep this argument order when editing the call.
                return LogicDataManager.getInstance(context).getListConChild(
                        channelId, isChild, type, keyword, pageSize, pageNum);
            }
        });
    }

}
