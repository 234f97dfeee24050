/*
 * Requests one page of a user's collection list: userId, appid, type and pageNum are copied from
 * the Bundle and passed, in that order, to LogicDataManager.getCollectionList inside a
 * RequestAction with defaultCallBack, run through fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetCollectionListResult;

public class GetCollectListLogic extends BaseLogic {

	private String userId;

	private String appid;

	private int type;

	private int pageNum;

	public GetCollectListLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		userId = parameter.getString("userId");
		appid = parameter.getString("appid");
		type = parameter.getInt("type");
		// getInt returns 0 for an absent key, so type and pageNum both default to 0.
		pageNum = parameter.getInt("pageNum");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetCollectionListResult>(defaultCallBack) {

			@Override
			public GetCollectionListResult call() {
				return LogicDataManager.getInstance(context).getCollectionList(userId, appid, type, pageNum);
			}

		});
	}
}
