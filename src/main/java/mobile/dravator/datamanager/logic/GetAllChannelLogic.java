/*
 * Requests the full channel list; it reads nothing from the Bundle and only wraps
 * LogicDataManager.getAllChannel in a RequestAction with defaultCallBack for fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.GetAllChannelResult;

public class GetAllChannelLogic extends BaseLogic {

	public GetAllChannelLogic(Context context, Messenger messenger, Bundle parameter) {
		// No parameters are taken from the Bundle, so any keys it carries are ignored here.
		super(context, messenger, parameter);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetAllChannelResult>(defaultCallBack) {

			@Override
			public GetAllChannelResult call() {
				return LogicDataManager.getInstance(context).getAllChannel();
			}

		});
	}

}
