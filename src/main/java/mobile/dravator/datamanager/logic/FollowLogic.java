/*
 * Sends a follow request from userId toward beFollow through LogicDataManager.follow, wrapped in a
 * RequestAction bound to defaultCallBack and handed to fireConcurrenceTask by invokeLogic.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.attention.FollowResult;

public class FollowLogic extends BaseLogic {

	private String userId;

	private String beFollow;

	public FollowLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		userId = parameter.getString("userId");
		// Both ids are read once here, so edits to the Bundle after construction do not reach the
		// request.
		beFollow = parameter.getString("beFollow");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<FollowResult>(defaultCallBack) {

			@Override
			public FollowResult call() {
				return LogicDataManager.getInstance(context).follow(userId, beFollow);
			}

		});
	}
}
