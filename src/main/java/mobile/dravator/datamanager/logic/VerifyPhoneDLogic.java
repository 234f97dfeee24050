/*
 * Requests phone verification for a single phone number. The constructor reads it from the bundle,
 * and invokeLogic queues a RequestAction that calls LogicDataManager.verifyPhone and passes the
 * VerifyPhoneResult to defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.VerifyCodeResult;
import mobile.dravator.model.user.VerifyPhoneResult;

public class VerifyPhoneDLogic extends BaseLogic {

	private String phone;

	public VerifyPhoneDLogic(Context context, Messenger messenger, Bundle args) {
		super(context, messenger, args);
		// A missing "phone" key leaves this null, and null is what verifyPhone receives.
		phone = args.getString("phone");

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<VerifyPhoneResult>(defaultCallBack) {
			@Override
			public VerifyPhoneResult call() {
				return LogicDataManager.getInstance(context).verifyPhone(phone);
			}

		});

	}

}
