/*
 * Fetches channels for one code: the code from the Bundle is passed to
 * LogicDataManager.getAllChannelByCode in a RequestAction carrying defaultCallBack, which
 * invokeLogic gives to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.GetAllChannelByCodeResult;

public class GetAllChannelByCodeLogic extends BaseLogic {

	private String code;

	public GetAllChannelByCodeLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		// Null when the Bundle has no code key; it is forwarded as is.
		code = parameter.getString("code");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetAllChannelByCodeResult>(defaultCallBack) {

			@Override
			public GetAllChannelByCodeResult call() {
				return LogicDataManager.getInstance(context).getAllChannelByCode(code);
			}

		});
	}

}
