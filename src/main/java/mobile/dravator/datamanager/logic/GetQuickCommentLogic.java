/*
 * Fetches quick comments for a scene; sceneId is read from the Bundle, and the query to
 * LogicDataManager sits in a RequestAction submitted through fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.scene.GetQuickCommentResult;

public class GetQuickCommentLogic extends BaseLogic {
    private String sceneId;

    /**
     * sceneId is not checked, so an absent key means getQuickComment receives null.
     */
    public GetQuickCommentLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
        sceneId = bundle.getString("sceneId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetQuickCommentResult>(defaultCallBack) {
            @Override
            public GetQuickCommentResult call() {
                return LogicDataManager.getInstance(context).getQuickComment(sceneId);
            }
        });
    }

}
