/*
 * Submits user feedback: txt and contactWay read from the Bundle at construction are passed to
 * LogicDataManager.feedback inside a RequestAction with defaultCallBack, started by
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.FeedbackResult;

public class FeedBackLogic extends BaseLogic {

	private String txt;

	private String contactWay;

	public FeedBackLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		txt = parameter.getString("txt");
		// Either string is null when its key is missing; no check is made before the call.
		contactWay = parameter.getString("contactWay");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<FeedbackResult>(defaultCallBack) {

			@Override
			public FeedbackResult call() {
				return LogicDataManager.getInstance(context).feedback(txt, contactWay);
			}

		});
	}
}
