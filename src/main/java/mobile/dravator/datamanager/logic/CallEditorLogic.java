/*
 * Sends a user and subject pair from the bundle to the data manager's callEditor as one
 * RequestAction reporting to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.CallEditorResult;

public class CallEditorLogic extends BaseLogic {
	
	private String userId;
	private String subjectId;
	
	public CallEditorLogic(Context context, Messenger messenger, Bundle params) {
		super(context, messenger, params);
		// Both ids default to null when absent.
		userId = params.getString("userId");
		subjectId = params.getString("subjectId");
	}
	
	@Override
	public void invokeLogic() {
		// The order is userId, then subjectId; the CallEditorResult goes to defaultCallBack.
		fireConcurrenceTask(new RequestAction<CallEditorResult>(defaultCallBack) {
			
			@Override
			public CallEditorResult call() {
				return LogicDataManager.getInstance(context).callEditor(userId, subjectId);
			}
		});
	}
}
