/*
 * Fetches a class list for an app and a user. Both ids are read from the Bundle in the
 * constructor, and invokeLogic gives fireConcurrenceTask a RequestAction, bound to
 * defaultCallBack, whose call() returns LogicDataManager.getWxClassList.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.wechat.GetWxClassListResult;

/**
 * 获取微信公众号分类列表
 * 
 */
public class GetWxClassListLogic extends BaseLogic {

	private String appid;
	private String userId;

	public GetWxClassListLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		appid = data.getString("appid");
		userId = data.getString("userId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetWxClassListResult>(defaultCallBack) {

			@Override
			public GetWxClassListResult call() {
				// call() only reads the fields the constructor filled, so the arguments are fixed
				// once the logic is built.
				return LogicDataManager.getInstance(context).getWxClassList(appid, userId);
			}
		});
	}
}
