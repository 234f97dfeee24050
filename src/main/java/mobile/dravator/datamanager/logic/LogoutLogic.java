/*
 * Logs a user out. The constructor stores the user id and appid from the Bundle, and invokeLogic
 * hands fireConcurrenceTask a RequestAction, bound to defaultCallBack, whose call() returns
 * LogicDataManager.logout for them.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.LogoutResult;

/**
 * 退出登陆
 * 
 */
public class LogoutLogic extends BaseLogic {

	private String userId;
	private String appid;

	public LogoutLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		userId = data.getString("userId");
		appid = data.getString("appid");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<LogoutResult>(defaultCallBack) {
			@Override
			public LogoutResult call() {
				// userId comes before appid here, and either one is null when its key is missing
				// from the Bundle.
				return LogicDataManager.getInstance(context).logout(userId, appid);
			}
		});
	}

}
