/*
 * Requests a verification code for a phone number: the constructor stores the number from the
 * Bundle, and invokeLogic queues a RequestAction whose call() returns the SendAuthorCodeResult
 * from LogicDataManager.sendAuthorCode.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.SendAuthorCodeResult;

/**
 * 发送验证码
 */
public class SendAuthorCodeLogic extends BaseLogic {

    private String phone;

    public SendAuthorCodeLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        // Null when the Bundle has no phone key, and no format check is made here.
        phone = parseParams.getString("phone");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SendAuthorCodeResult>(defaultCallBack) {
            @Override
            public SendAuthorCodeResult call() {
                return LogicDataManager.getInstance(context).sendAuthorCode(phone);
            }
        });
    }
}
