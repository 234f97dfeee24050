/*
 * Fetches a page of content for one leader id. The constructor takes the id, page number and page
 * size from the Bundle, and invokeLogic wraps LogicDataManager.getLeaderContent in a RequestAction
 * passed to fireConcurrenceTask with defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.leader.LeaderContentResult;

/**
 * 获取某个领导下内容
 * 
 */
public class LeaderContentLogic extends BaseLogic {

	private String leaderId;
	private int pageNum;
	private int pageSize;

	public LeaderContentLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		leaderId = data.getString("leaderId");
		pageNum = data.getInt("pageNum");
		// With no "pageNum" or "pageSize" keys, both default to 0 and are forwarded without
		// adjustment.
		pageSize = data.getInt("pageSize");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<LeaderContentResult>(defaultCallBack) {

			@Override
			public LeaderContentResult call() {
				return LogicDataManager.getInstance(context).getLeaderContent(leaderId, pageNum, pageSize);
			}
		});
	}

}
