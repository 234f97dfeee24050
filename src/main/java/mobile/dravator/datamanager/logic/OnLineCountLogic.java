/*
 * Asks for the online count of one content item: the constructor takes contentId from the Bundle,
 * and invokeLogic queues a RequestAction that returns the plain BaseResponse from getOnLineCount.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.BaseResponse;

/**
 * 获取在线人数
 */
public class OnLineCountLogic extends BaseLogic {

    /**
     * Public and read only inside call(), so the value it holds when the task executes is the one
     * sent.
     */
    public String contentId;

    public OnLineCountLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        contentId = parseParams.getString("contentId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<BaseResponse>(defaultCallBack) {
            @Override
            public BaseResponse call() {
                return LogicDataManager.getInstance(context).getOnLineCount(contentId);
            }
        });
    }
}
