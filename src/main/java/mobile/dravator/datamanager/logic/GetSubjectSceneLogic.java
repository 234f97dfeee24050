/*
 * Fetches a subject's scene. The constructor stores the subject id from the Bundle, and
 * invokeLogic wraps LogicDataManager.getSubjectScene in a RequestAction given to
 * fireConcurrenceTask with defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.GetSubjectSceneResult;

/**
 * 获取话题场景
 * 
 */
public class GetSubjectSceneLogic extends BaseLogic {

	private String subjectId;

	public GetSubjectSceneLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		subjectId = data.getString("subjectId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<GetSubjectSceneResult>(defaultCallBack) {

			@Override
			public GetSubjectSceneResult call() {
				// The field is read when call() executes, not when invokeLogic is called, so it
				// holds whatever the constructor stored.
				return LogicDataManager.getInstance(context).getSubjectScene(subjectId);
			}
		});
	}

}
