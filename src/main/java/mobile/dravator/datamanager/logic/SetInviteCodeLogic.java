/*
 * Sets the registration channel for a user by invite code, queuing a RequestAction that hands both
 * Bundle values to LogicDataManager.setInviteCode.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.SetInviteCodeResult;

/**
 * 设置注册渠道
 */
public class SetInviteCodeLogic extends BaseLogic {

    private String inviteCode, userId;

    public SetInviteCodeLogic(Context context, Messenger messager, Bundle parseParams) {
        super(context, messager, parseParams);
        inviteCode = parseParams.getString("inviteCode");
        userId = parseParams.getString("userId");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SetInviteCodeResult>(defaultCallBack) {
            @Override
            public SetInviteCodeResult call() {
                // userId goes first and inviteCode second, the reverse of the field and read order
                // above; swapping them would send each value in the other's place.
                return LogicDataManager.getInstance(context).setInviteCode(userId, inviteCode);
            }
        });
    }
}
