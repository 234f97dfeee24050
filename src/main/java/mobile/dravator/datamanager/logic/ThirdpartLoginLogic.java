/*
 * Performs a third-party login. The constructor copies the account fields from the argument
 * bundle. invokeLogic queues a RequestAction that forwards those fields to
 * LogicDataManager.thirdPartLogin and hands the ThirdPartLoginResult to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.ThirdPartLoginResult;

public class ThirdpartLoginLogic extends BaseLogic {

	private String openid;
	private String type;
	private String username;
	private int sex;
	private String appid;
	private String headimg;
	private String comment;
	private String phone;

	public ThirdpartLoginLogic(Context context, Messenger messenger,
			Bundle args) {
		super(context, messenger, args);

		openid = args.getString("openid");
		type = args.getString("type");
		username = args.getString("username");
		// Bundle.getInt returns 0 when the "sex" key is missing, so an absent value is sent as 0.
		sex = args.getInt("sex");
		appid = args.getString("appid");
		headimg = args.getString("headimg");
		comment = args.getString("comment");
		phone = args.getString("phone");

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<ThirdPartLoginResult>(
				defaultCallBack) {
			@Override
			public ThirdPartLoginResult call() {
				// The arguments are positional and must match thirdPartLogin's parameter order
				// exactly.
				return LogicDataManager.getInstance(context).thirdPartLogin(
						openid, type, username, sex, appid, headimg, comment,
						phone);
			}

		});

	}

}
