/*
 * Fetches a user's information. The user id is taken from the Bundle when the logic is built, and
 * invokeLogic passes fireConcurrenceTask a RequestAction, tied to defaultCallBack, whose call()
 * returns LogicDataManager.getUserInfo for that id.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.GetUserInfoResult;

/**
 * 获取用户信息
 * 
 */
public class GetUserInfoLogic extends BaseLogic {

	private String userId;

	public GetUserInfoLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		// A missing "userId" key stores null here, and that null is what getUserInfo receives.
		userId = data.getString("userId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetUserInfoResult>(defaultCallBack) {

			@Override
			public GetUserInfoResult call() {
				return LogicDataManager.getInstance(context).getUserInfo(userId);
			}
		});
	}

}
