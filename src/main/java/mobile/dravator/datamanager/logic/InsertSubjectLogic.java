/*
 * Submits a new subject built from an id, a user id, a title, content and a block id taken from
 * the Bundle. invokeLogic wraps LogicDataManager.addSubject in a RequestAction given to
 * fireConcurrenceTask with defaultCallBack, and the AddSubjectResult it returns is the outcome.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.subject.AddSubjectResult;

/**
 * 话题入库
 * 
 */
public class InsertSubjectLogic extends BaseLogic {

	private String id;
	private String userId;
	private String title;
	private String content;
	private String blockId;

	public InsertSubjectLogic(Context context, Messenger msg, Bundle data) {
		super(context, msg, data);
		id = data.getString("id");
		userId = data.getString("userId");
		title = data.getString("title");
		content = data.getString("content");
		blockId = data.getString("blockId");
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new RequestAction<AddSubjectResult>(defaultCallBack) {

			@Override
			public AddSubjectResult call() {
				// addSubject expects id, title, content, userId, blockId in that order, unlike the
				// field order. All are Strings, so a mismatch would compile and pass values to the
				// wrong parameters.
				return LogicDataManager.getInstance(context).addSubject(id, title, content, userId, blockId);
			}
		});
	}

}
