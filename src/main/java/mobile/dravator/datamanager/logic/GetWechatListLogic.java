/*
 * Requests a list for a given app and user, filtered by keyword and code id. The constructor
 * copies those four strings from the Bundle, and invokeLogic submits a RequestAction that calls
 * LogicDataManager.getWechatList through fireConcurrenceTask, with defaultCallBack attached.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.wechat.GetWechatListResult;

/**
 * 获取微信列表
 * 
 */
public class GetWechatListLogic extends BaseLogic {

	private String appid;
	private String userId;
	private String keyword;
	private String codeId;

	public GetWechatListLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		appid = data.getString("appid");
		userId = data.getString("userId");
		keyword = data.getString("keyword");
		// An absent "keyword" or "codeId" key leaves the field null, and getWechatList receives
		// that null unchanged.
		codeId = data.getString("codeId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetWechatListResult>(defaultCallBack) {

			@Override
			public GetWechatListResult call() {
				return LogicDataManager.getInstance(context).getWechatList(appid, userId, keyword, codeId);
			}
		});
	}

}
