/*
 * Takes a subject id from the request Bundle. When invokeLogic runs, it gives fireConcurrenceTask
 * a RequestAction, bound to defaultCallBack, whose call() returns LogicDataManager.getSubjectInfo
 * for that id.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.GetSubjectInfoResult;

public class GetSubjectInfoLogic extends BaseLogic {

	private String subjectId;

	public GetSubjectInfoLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		// getString gives null for a missing key, and that null is passed on unchanged to
		// getSubjectInfo.
		subjectId = data.getString("subjectId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetSubjectInfoResult>(defaultCallBack) {

			@Override
			public GetSubjectInfoResult call() {
				return LogicDataManager.getInstance(context).getSubjectInfo(subjectId);
			}
		});
	}
}
