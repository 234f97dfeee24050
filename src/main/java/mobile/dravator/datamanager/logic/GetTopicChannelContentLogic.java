/*
 * Fetches channel content by content id and item count, both read from the request Bundle in the
 * constructor. invokeLogic hands fireConcurrenceTask a RequestAction whose call() asks
 * LogicDataManager for them, with defaultCallBack attached.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.topic.GetTopicChannelContentResult;

/**
 * 获取新闻客户端（频道）内容
 * 
 */
public class GetTopicChannelContentLogic extends BaseLogic {

	private String contentId;
	private int count;

	public GetTopicChannelContentLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		contentId = data.getString("contentId");
		// An absent "count" key reads as 0 and is forwarded as is; no lower bound is applied here.
		count = data.getInt("count");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetTopicChannelContentResult>(defaultCallBack) {

			@Override
			public GetTopicChannelContentResult call() {
				return LogicDataManager.getInstance(context).getTopicChannelConetent(contentId, count);
			}
		});
	}

}
