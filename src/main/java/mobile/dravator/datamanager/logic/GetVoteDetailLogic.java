/*
 * Gets vote details for a content id on behalf of an app and a user. The constructor reads the
 * three strings from the Bundle, and invokeLogic runs LogicDataManager.getVoteDetail inside a
 * RequestAction given to fireConcurrenceTask with defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetVoteDetailResult;

/**
 * 根据contentId获取投票信息
 * 
 */
public class GetVoteDetailLogic extends BaseLogic {

	private String appid;
	private String contentId;
	private String userId;

	public GetVoteDetailLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		contentId = data.getString("contentId");
		appid = data.getString("appid");
		userId = data.getString("userId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetVoteDetailResult>(defaultCallBack) {

			@Override
			public GetVoteDetailResult call() {
				// contentId goes first here, then appid and userId. All three are Strings, so a
				// reordering would compile but send the wrong values.
				return LogicDataManager.getInstance(context).getVoteDetail(contentId, appid, userId);
			}
		});
	}

}
