/*
 * Fetches a page of hot content for a channel: the constructor copies channelId, contentType and
 * pageNo from the Bundle, and invokeLogic later submits a RequestAction whose call() asks the
 * LogicDataManager instance for the list.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetHotContentListResult;

public class GetHotContentListLogic extends BaseLogic {

    private String channelId;
    private int contentType;
    private int pageNo;

    /**
     * A missing int key reads as 0 and a missing channelId as null, and these defaults are passed
     * to getHotContentList unchecked.
     */
    public GetHotContentListLogic(Context context, Messenger callback,
                                  Bundle bundle) {
        super(context, callback, bundle);
        channelId = bundle.getString("channelId");
        contentType = bundle.getInt("contentType");
        pageNo = bundle.getInt("pageNo");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetHotContentListResult>(defaultCallBack) {

            @Override
            public GetHotContentListResult call() {
                return LogicDataManager.getInstance(context).getHotContentList(
                        channelId, contentType, pageNo);
            }
        });
    }

}
