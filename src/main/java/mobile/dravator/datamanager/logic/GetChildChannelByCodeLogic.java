/*
 * Fetches child channels for a code: the Bundle's code is passed to
 * LogicDataManager.getChildChannelByCode in a RequestAction carrying defaultCallBack, which
 * invokeLogic hands to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.GetChildChannelByCodeResult;

public class GetChildChannelByCodeLogic extends BaseLogic {

	private String code;

	public GetChildChannelByCodeLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		// Read once here, so later changes to the Bundle are not seen; a missing key yields null.
		code = parameter.getString("code");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetChildChannelByCodeResult>(defaultCallBack) {

			@Override
			public GetChildChannelByCodeResult call() {
				return LogicDataManager.getInstance(context).getChildChannelByCode(code);
			}

		});
	}

}
