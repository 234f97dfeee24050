/*
 * Passes a user id and subject ids to the data manager's removeCollect as one RequestAction
 * reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.DelSubjectCollectionResult;

public class DelSubjectCollectionLogic extends BaseLogic {
	
	private String userId;
	private String subjectIds;
	
	public DelSubjectCollectionLogic(Context context, Messenger messenger, Bundle params) {
		super(context, messenger, params);
		userId = params.getString("userId");
		// subjectIds is a single string handed through as is; it is null if absent.
		subjectIds = params.getString("subjectIds");
	}
	
	@Override
	public void invokeLogic() {
		// The DelSubjectCollectionResult reaches defaultCallBack through the RequestAction.
		fireConcurrenceTask(new RequestAction<DelSubjectCollectionResult>(defaultCallBack) {
			
			@Override
			public DelSubjectCollectionResult call() {
				return LogicDataManager.getInstance(context).removeCollect(userId, subjectIds);
			}
		});
	}
}
