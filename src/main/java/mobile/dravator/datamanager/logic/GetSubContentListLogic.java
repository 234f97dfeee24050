/*
 * Reads an appid, a user id and paging values from the request Bundle in the constructor.
 * invokeLogic then passes fireConcurrenceTask a RequestAction, tied to defaultCallBack, whose
 * call() returns LogicDataManager.getSubContentList for those values.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.wechat.WxSubContentListResult;

/**
 * 获取微信公众号内容列表
 * 
 */
public class GetSubContentListLogic extends BaseLogic {

	private String appid;
	private String userId;
	private int pageNum;
	private int pageSize;

	public GetSubContentListLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		appid = data.getString("appid");
		userId = data.getString("userId");
		// getInt returns 0 when a key is absent, so a missing page number or page size reaches the
		// data manager as 0.
		pageNum = data.getInt("pageNum");
		pageSize = data.getInt("pageSize");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<WxSubContentListResult>(defaultCallBack) {

			@Override
			public WxSubContentListResult call() {
				return LogicDataManager.getInstance(context).getSubContentList(appid, userId, pageNum, pageSize);
			}
		});
	}
}
