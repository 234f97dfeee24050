/*
 * Registers a user: five string fields are copied from the Bundle in the constructor, and
 * invokeLogic queues a RequestAction that forwards them to LogicDataManager.register in
 * declaration order, with defaultCallBack given to the action.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.RegisterResult;

/**
 * 用户注册
 */
public class RegisterLogic extends BaseLogic {

    /**
     * Each field is null when its key is missing from the Bundle; inviteCode, like the others, is
     * passed on as read, null included.
     */
    private String phone, nonce, password, appid, inviteCode;

    public RegisterLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        phone = parseParams.getString("phone");
        nonce = parseParams.getString("nonce");
        password = parseParams.getString("password");
        appid = parseParams.getString("appid");
        inviteCode = parseParams.getString("inviteCode");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<RegisterResult>(defaultCallBack) {
            @Override
            public RegisterResult call() {
                return LogicDataManager.getInstance(context).register(phone, nonce, password, appid, inviteCode);
            }
        });
    }
}
