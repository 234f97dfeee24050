/*
 * Loads the detail of one entry within a content item: four ids read from the Bundle go to
 * LogicDataManager.getEntryDetail in a RequestAction bound to defaultCallBack, submitted by
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetEntryDetailResult;

public class GetEntryDetailLogic extends BaseLogic {

	private String contentId;
	private String appid;
	private String entryId;
	private String userId;

	public GetEntryDetailLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		contentId = parameter.getString("contentId");
		appid = parameter.getString("appid");
		entryId = parameter.getString("entryId");
		userId = parameter.getString("userId");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetEntryDetailResult>(defaultCallBack) {

			@Override
			public GetEntryDetailResult call() {
				// Arguments run contentId, entryId, appid, userId, not the field order; all are
				// Strings, so a mix-up would compile unnoticed.
				return LogicDataManager.getInstance(context).getEntryDetail(contentId, entryId, appid, userId);
			}

		});
	}

}
