/*
 * Checks whether a user has collected a subject. The user and subject ids come from the Bundle,
 * and invokeLogic hands fireConcurrenceTask a RequestAction, alongside defaultCallBack, whose
 * call() returns LogicDataManager.subjectIsCollect for the pair.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.SubjectIsCollectResult;

/**
 * 查询话题是否已收藏
 * 
 */
public class IsSubjectCollectedLogic extends BaseLogic {

	private String userId;
	private String subjectId;

	public IsSubjectCollectedLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		userId = data.getString("userId");
		subjectId = data.getString("subjectId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<SubjectIsCollectResult>(defaultCallBack) {

			@Override
			public SubjectIsCollectResult call() {
				// userId is the first argument and subjectId the second. Both are Strings, so
				// swapping them would compile without any warning.
				return LogicDataManager.getInstance(context).subjectIsCollect(userId, subjectId);
			}
		});
	}

}
