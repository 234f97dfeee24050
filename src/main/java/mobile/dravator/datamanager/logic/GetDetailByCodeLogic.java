/*
 * Fetches detail by code, using the alias value from the Bundle as the code passed to
 * LogicDataManager.getDetailByCode inside a RequestAction with defaultCallBack, which
 * fireConcurrenceTask receives.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.GetDetailByCodeResult;

public class GetDetailByCodeLogic extends BaseLogic {

	private String alias;

	public GetDetailByCodeLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		// The Bundle key is alias; a missing key leaves this null.
		alias = parameter.getString("alias");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetDetailByCodeResult>(defaultCallBack) {

			@Override
			public GetDetailByCodeResult call() {
				return LogicDataManager.getInstance(context).getDetailByCode(alias);
			}

		});
	}
}
