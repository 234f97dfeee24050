/*
 * Requests one page of a user's fans; the values parsed in the constructor are read later by the
 * anonymous RequestAction, which fireConcurrenceTask receives with defaultCallBack attached.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.attention.MyFansResult;

/**
 * 个人中心，我的粉丝
 */
public class MyFansLogic extends BaseLogic {

    private String userId;
    private int pageNum;

    public MyFansLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        // Bundle.getString returns null for a missing key, and that null is passed on unchanged to
        // getMyFans.
        userId = parseParams.getString("userId");
        pageNum = parseParams.getInt("pageNum");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MyFansResult>(defaultCallBack) {
            @Override
            public MyFansResult call() {
                return LogicDataManager.getInstance(context).getMyFans(userId, pageNum);
            }
        });
    }
}
