/*
 * Requests one page of content for a channel: four values from the Bundle are passed to
 * LogicDataManager.getContentList inside a RequestAction with defaultCallBack, which invokeLogic
 * submits through fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetContentListResult;

public class GetContentListLogic extends BaseLogic {

	private String channelId;

	private int contentType;

	private int pageSize;

	private int pageNo;

	public GetContentListLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		channelId = parameter.getString("channelId");
		contentType = parameter.getInt("contentType");
		pageSize = parameter.getInt("pageSize");
		pageNo = parameter.getInt("pageNo");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetContentListResult>(defaultCallBack) {

			@Override
			public GetContentListResult call() {
				// pageNo comes before pageSize here, the reverse of the field order; both are
				// ints, so swapping them would compile and change the page requested.
				return LogicDataManager.getInstance(context).getContentList(channelId, contentType, pageNo, pageSize);
			}
		});
	}
}
