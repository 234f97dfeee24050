/*
 * Submits a user-profile update. The constructor reads ten profile values from the argument
 * bundle. invokeLogic queues a RequestAction that passes all ten to
 * LogicDataManager.updateUserInfo and delivers the UpdateUserInfoResult through defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.UpdateUserInfoResult;

public class UpdateUserInfoLogic extends BaseLogic {

	private String comment;
	private String creattime;
	private String email;
	private String headimg;
	private String id;
	private String phone;
	private String realname;
	private String username;
	private int sex;
	private String background;

	public UpdateUserInfoLogic(Context context, Messenger messenger,
			Bundle args) {
		super(context, messenger, args);

		// Missing string keys come back as null from Bundle.getString and are forwarded unchanged,
		// so callers should put every field they expect the server to keep.
		comment = args.getString("comment");
		creattime = args.getString("creattime");
		email = args.getString("email");
		headimg = args.getString("headimg");
		id = args.getString("id");
		phone = args.getString("phone");
		realname = args.getString("realname");
		username = args.getString("username");
		// Bundle.getInt yields 0 if "sex" was not supplied.
		sex = args.getInt("sex");
		background = args.getString("background");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<UpdateUserInfoResult>(
				defaultCallBack) {
			@Override
			public UpdateUserInfoResult call() {
				// The order here is positional and must line up with updateUserInfo's parameters.
				return LogicDataManager.getInstance(context).updateUserInfo(
						comment, creattime, email, headimg, id, phone,
						realname, username, sex, background);
			}

		});

	}

}
