/*
 * Looks up topic information for an app, a user and a content id, limited by a count. The
 * constructor reads all four values from the Bundle, and invokeLogic's RequestAction passes them
 * to LogicDataManager.getTopicInfo through fireConcurrenceTask with defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.topic.GetTopicInfoResult;

/**
 * 获取新闻客户端（+）新闻、话题、微信信息
 * 
 */
public class GetTopicInfoLogic extends BaseLogic {

	private String appid;
	private String userId;
	private int count;
	private String contentId;

	public GetTopicInfoLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		appid = data.getString("appid");
		userId = data.getString("userId");
		count = data.getInt("count");
		contentId = data.getString("contentId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetTopicInfoResult>(defaultCallBack) {

			@Override
			public GetTopicInfoResult call() {
				// The arguments run appid, userId, contentId, count, unlike the order the fields
				// are read. The three Strings could be swapped and still compile, so keep them
				// matching getTopicInfo's parameters.
				return LogicDataManager.getInstance(context).getTopicInfo(appid, userId, contentId, count);
			}
		});
	}

}
