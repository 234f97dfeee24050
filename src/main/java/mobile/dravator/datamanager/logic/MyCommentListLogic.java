/*
 * Loads one page of a user's comments: the constructor copies userId and pageNum from the Bundle,
 * and invokeLogic queues a RequestAction whose call() asks LogicDataManager for that page, with
 * defaultCallBack passed to the action.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.MyCommentListResult;

/**
 * 个人中心，评论列表
 */
public class MyCommentListLogic extends BaseLogic {

    private String userId;
    private int pageNum;

    public MyCommentListLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        userId = parseParams.getString("userId");
        // Bundle.getInt gives 0 when pageNum is absent, so such a request asks for page 0.
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MyCommentListResult>(defaultCallBack) {
            @Override
            public MyCommentListResult call() {
                return LogicDataManager.getInstance(context).getMyCommentList(userId, pageNum);
            }
        });
    }
}
