/*
 * Loads article details: contentId, appid and userId copied from the Bundle are passed to
 * LogicDataManager.getArticleDetails inside a RequestAction with defaultCallBack, started through
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetArticleDetailsResult;

public class GetArticalDetailLogic extends BaseLogic {

	private String contentId;
	private String appid;
	private String userId;
	
	public GetArticalDetailLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		contentId = parameter.getString("contentId");
		appid = parameter.getString("appid");
		userId = parameter.getString("userId");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetArticleDetailsResult>(defaultCallBack) {

			@Override
			public GetArticleDetailsResult call() {
				// The call order is appid, userId, contentId, not the field order; all three are
				// Strings, so a swap would still compile.
				return LogicDataManager.getInstance(context).getArticleDetails(appid, userId, contentId);
			}
		});
	}

}
