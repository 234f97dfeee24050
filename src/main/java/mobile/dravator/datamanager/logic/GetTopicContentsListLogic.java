/*
 * Loads one page of a topic group's content list. The constructor takes the group id and page
 * number from the Bundle, and invokeLogic queues a RequestAction that calls
 * LogicDataManager.getTopicContentList, through fireConcurrenceTask with defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.topic.GetTopicContentListResult;

/**
 * 获取话题内容列表
 * 
 */
public class GetTopicContentsListLogic extends BaseLogic {

	private String groupId;
	private int pageNum;

	public GetTopicContentsListLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		groupId = data.getString("groupId");
		pageNum = data.getInt("pageNum");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetTopicContentListResult>(defaultCallBack) {

			@Override
			public GetTopicContentListResult call() {
				// The first argument is a fixed string literal, not a Bundle value, so every
				// request made here uses the same app id whatever the caller sends.
				return LogicDataManager.getInstance(context).getTopicContentList("YOUR_TOPIC_APP_ID", groupId, pageNum);
			}
		});
	}

}
