/*
 * Requests one page of the burst list for a user, passing userId, pageNum and pageSize from the
 * Bundle to LogicDataManager.getBurstList in a RequestAction with defaultCallBack, run via
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.burst.GetBurstListResult;

public class GetBurstListLogic extends BaseLogic {

	private String userId;

	private int pageNum;

	private int pageSize;

	public GetBurstListLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		userId = parameter.getString("userId");
		pageNum = parameter.getInt("pageNum");
		// getInt gives 0 for a missing key, so an absent pageNum or pageSize is sent as 0 rather
		// than rejected.
		pageSize = parameter.getInt("pageSize");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetBurstListResult>(defaultCallBack) {

			@Override
			public GetBurstListResult call() {
				return LogicDataManager.getInstance(context).getBurstList(userId, pageNum, pageSize);
			}

		});

	}

}
