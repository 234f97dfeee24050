/*
 * Sends one subject id to the data manager's addSubjectReadCountResult as a single RequestAction
 * whose result reaches defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.AddSubjectReadCountResult;

public class AddSubjectReadCountLogic extends BaseLogic {
	
	private String subjectId;
	
	public AddSubjectReadCountLogic(Context context, Messenger messenger, Bundle params) {
		super(context, messenger, params);
		// If "subjectId" is absent, the field is left null.
		subjectId = params.getString("subjectId");
	}
	
	@Override
	public void invokeLogic() {
		// The data manager instance is looked up inside call() from the stored context.
		fireConcurrenceTask(new RequestAction<AddSubjectReadCountResult>(defaultCallBack) {
			
			@Override
			public AddSubjectReadCountResult call() {
				return LogicDataManager.getInstance(context).addSubjectReadCountResult(subjectId);
			}
		});
	}
}
