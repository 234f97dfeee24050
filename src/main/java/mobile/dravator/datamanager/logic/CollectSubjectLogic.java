/*
 * Sends a user id and subject id to the data manager's collectSubject as one RequestAction whose
 * result goes to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.CollectSubjectResult;

public class CollectSubjectLogic extends BaseLogic {
	
	private String userId;
	private String subjectId;
	
	public CollectSubjectLogic(Context context, Messenger messenger, Bundle params) {
		super(context, messenger, params);
		// Missing keys leave the ids null.
		userId = params.getString("userId");
		subjectId = params.getString("subjectId");
	}
	
	@Override
	public void invokeLogic() {
		// The arguments are passed userId first, the same order as in CallEditorLogic.
		fireConcurrenceTask(new RequestAction<CollectSubjectResult>(defaultCallBack) {
			
			@Override
			public CollectSubjectResult call() {
				return LogicDataManager.getInstance(context).collectSubject(userId, subjectId);
			}
		});
	}
}
