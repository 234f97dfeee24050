/*
 * Loads one page of comments for a content item, passing contentId and pageNum from the Bundle to
 * LogicDataManager.getCommetList inside a RequestAction bound to defaultCallBack and submitted
 * with fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetCommentListResult;

public class GetCommentListLogic extends BaseLogic {

	private String contentId;

	private int pageNum;

	public GetCommentListLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		contentId = parameter.getString("contentId");
		// A missing pageNum key reads as 0, which is sent on without adjustment.
		pageNum = parameter.getInt("pageNum");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetCommentListResult>(defaultCallBack) {

			@Override
			public GetCommentListResult call() {
				return LogicDataManager.getInstance(context).getCommetList(contentId, pageNum);
			}

		});
	}

}
