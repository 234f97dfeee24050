/*
 * Requests one page of contents for a content id. The constructor copies the id and page number
 * out of the Bundle, and invokeLogic submits a RequestAction through fireConcurrenceTask whose
 * call() returns LogicDataManager.getTopicContents, with defaultCallBack attached.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.topic.GetTopicContentsResult;

/**
 * 获取话题内容列表
 * 
 */
public class GetTopicContentsLogic extends BaseLogic {

	private String contentId;
	private int pageNum;

	public GetTopicContentsLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		contentId = data.getString("contentId");
		// A missing "pageNum" becomes 0 through getInt's default.
		pageNum = data.getInt("pageNum");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetTopicContentsResult>(defaultCallBack) {

			@Override
			public GetTopicContentsResult call() {
				return LogicDataManager.getInstance(context).getTopicContents(contentId, pageNum);
			}
		});
	}

}
