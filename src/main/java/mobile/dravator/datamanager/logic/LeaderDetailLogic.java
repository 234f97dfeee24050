/*
 * Gets the details of one leader. The id is read from the Bundle in the constructor, and
 * invokeLogic gives fireConcurrenceTask a RequestAction with defaultCallBack whose call() returns
 * LogicDataManager.getLeaderDetail for that id.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.leader.LeaderDetailResult;

/**
 * 获取某个领导信息
 * 
 */
public class LeaderDetailLogic extends BaseLogic {

	private String id;

	public LeaderDetailLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		// The key is "id", not the "leaderId" that LeaderContentLogic reads, so callers must set
		// this key name.
		id = data.getString("id");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<LeaderDetailResult>(defaultCallBack) {

			@Override
			public LeaderDetailResult call() {
				return LogicDataManager.getInstance(context).getLeaderDetail(id);
			}
		});
	}

}
