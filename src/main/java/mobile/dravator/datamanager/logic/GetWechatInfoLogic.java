/*
 * Retrieves details for the item keyed by id, on behalf of a user and an app. The three values are
 * pulled from the Bundle at construction, and invokeLogic forwards them to
 * LogicDataManager.getWechatInfo in a RequestAction passed to fireConcurrenceTask with
 * defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.wechat.GetWechatInfoResult;

public class GetWechatInfoLogic extends BaseLogic {

	private String id;
	private String userId;
	private String appid;

	public GetWechatInfoLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		id = data.getString("id");
		userId = data.getString("userId");
		appid = data.getString("appid");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetWechatInfoResult>(defaultCallBack) {

			@Override
			public GetWechatInfoResult call() {
				// The order is id, userId, appid. All are Strings, so swapped arguments would not
				// be caught at compile time.
				return LogicDataManager.getInstance(context).getWechatInfo(id, userId, appid);
			}
		});
	}

}
