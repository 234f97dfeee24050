/*
 * Loads content related to one item, page by page, by reading contentId and pageNo from the Bundle
 * and querying LogicDataManager.getRelatedContent from a RequestAction passed to
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetRelatedResult;

public class GetRelatedLogic extends BaseLogic {

    private String contentId;
    private int pageNo;

    /**
     * An absent pageNo reads as 0 and an absent contentId as null, and neither is validated.
     */
    public GetRelatedLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        contentId = bundle.getString("contentId");
        pageNo = bundle.getInt("pageNo");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetRelatedResult>(defaultCallBack) {

            @Override
            public GetRelatedResult call() {
                return LogicDataManager.getInstance(context).getRelatedContent(
                        contentId, pageNo);
            }
        });

    }

}
