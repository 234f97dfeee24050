/*
 * Checks a phone number together with a nonce through LogicDataManager.verifyCode. Both strings
 * come from the argument bundle at construction. The VerifyCodeResult is delivered via
 * defaultCallBack once the queued RequestAction runs.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.VerifyCodeResult;

public class VerifyPhoneLogic extends BaseLogic {

	private String phone, nonce;

	public VerifyPhoneLogic(Context context, Messenger messenger, Bundle args) {
		super(context, messenger, args);
		phone = args.getString("phone");
		nonce = args.getString("nonce");

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<VerifyCodeResult>(defaultCallBack) {
			@Override
			public VerifyCodeResult call() {
				// The phone comes first and the nonce second, matching verifyCode's parameter
				// order; either is null if its bundle key was absent.
				return LogicDataManager.getInstance(context).verifyCode(phone, nonce);
			}

		});

	}

}
