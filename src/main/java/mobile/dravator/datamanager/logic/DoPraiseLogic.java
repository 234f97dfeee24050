/*
 * Sends a praise request: the four values read from the Bundle at construction are passed to
 * LogicDataManager.praiseGesture inside a RequestAction bound to defaultCallBack, which
 * invokeLogic hands to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.PraiseResult;

public class DoPraiseLogic extends BaseLogic {

	private String id;
	private String appid;
	private String userId;
	private int type;

	public DoPraiseLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		id = parameter.getString("id");
		appid = parameter.getString("appid");
		userId = parameter.getString("userId");
		// getInt returns 0 when the key is absent, so a missing type is sent as 0.
		type = parameter.getInt("type");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<PraiseResult>(defaultCallBack) {

			@Override
			public PraiseResult call() {
				return LogicDataManager.getInstance(context).praiseGesture(id, appid, userId, type);
			}

		});
	}
}
