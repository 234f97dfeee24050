/*
 * Performs a login. The phone, password, saltPass and appid are copied from the Bundle in the
 * constructor, and invokeLogic submits a RequestAction through fireConcurrenceTask, with
 * defaultCallBack, whose call() returns LogicDataManager.login for those values.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.LoginResult;

/**
 * 登陆
 * 
 */
public class LoginLogic extends BaseLogic {

	private String phone;
	private String password;
	private String saltPass;
	private String appid;

	public LoginLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		phone = data.getString("phone");
		password = data.getString("password");
		appid = data.getString("appid");
		saltPass = data.getString("saltPass");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<LoginResult>(defaultCallBack) {
			@Override
			public LoginResult call() {
				// login takes saltPass before appid, though appid is read first. Both are Strings,
				// so the order must follow the method's parameters.
				return LogicDataManager.getInstance(context).login(phone, password, saltPass, appid);
			}
		});
	}

}
