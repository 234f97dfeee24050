/*
 * Sends a request to subscribe or show by appid, pid and userId through the shared
 * LogicDataManager. The constructor takes its three strings from the argument bundle. invokeLogic
 * then queues a RequestAction, and its result goes to the inherited defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.SubscribeShowWxResult;

public class SubscribeShowWxLogic extends BaseLogic {

	private String userId;
	private String pid;
	private String appid;

	public SubscribeShowWxLogic(Context context, Messenger messenger,
			Bundle args) {
		super(context, messenger, args);

		// Bundle.getString returns null for a missing key, so an absent argument reaches the data
		// manager as null.
		userId = args.getString("userId");
		pid = args.getString("pid");
		appid = args.getString("appid");

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<SubscribeShowWxResult>(
				defaultCallBack) {
			@Override
			public SubscribeShowWxResult call() {
				// The call order is appid, pid, userId, which differs from the order the fields
				// are read in.
				return LogicDataManager.getInstance(context).subscibeShowWx(
						appid, pid, userId);
			}

		});

	}

}
