/*
 * Loads a page of content for one account id. The constructor takes the id, page number and page
 * size from the Bundle, and invokeLogic passes fireConcurrenceTask a RequestAction that calls
 * LogicDataManager.getWxContentList, with defaultCallBack attached.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.wechat.WxContentListResult;

/**
 * 微信公众号内容Logic
 * 
 */
public class GetWxContentListLogic extends BaseLogic {

	private String wechatId;
	private int pageNum;
	private int pageSize;

	public GetWxContentListLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		wechatId = data.getString("wechatId");
		pageNum = data.getInt("pageNum");
		// Missing paging keys read as 0 through getInt, so a request without "pageSize" asks for a
		// page size of 0.
		pageSize = data.getInt("pageSize");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<WxContentListResult>(defaultCallBack) {

			@Override
			public WxContentListResult call() {
				return LogicDataManager.getInstance(context).getWxContentList(wechatId, pageNum, pageSize);
			}
		});
	}

}
