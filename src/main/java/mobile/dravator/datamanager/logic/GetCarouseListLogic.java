/*
 * Fetches the carousel list for a channel: channelId from the Bundle goes to
 * LogicDataManager.getCarouselList inside a RequestAction bound to defaultCallBack, which
 * invokeLogic submits with fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.content.GetCarouselListResult;

public class GetCarouseListLogic extends BaseLogic {

	private String channelId;

	public GetCarouseListLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		// Null when the Bundle lacks channelId; the value is forwarded without a check.
		channelId = parameter.getString("channelId");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetCarouselListResult>(defaultCallBack) {

			@Override
			public GetCarouselListResult call() {
				return LogicDataManager.getInstance(context).getCarouselList(channelId);
			}

		});
	}

}
