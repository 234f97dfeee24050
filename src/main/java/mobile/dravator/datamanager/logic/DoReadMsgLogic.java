/*
 * Marks a message as read by wrapping LogicDataManager.doReadMsg for the Bundle's id in a
 * RequestAction with defaultCallBack and passing it to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.user.DoReadMsgResult;

public class DoReadMsgLogic extends BaseLogic {

	private String id;

	public DoReadMsgLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		// Null if the Bundle lacks an id key; the value is passed on to doReadMsg unchecked.
		id = parameter.getString("id");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<DoReadMsgResult>(defaultCallBack) {

			@Override
			public DoReadMsgResult call() {
				return LogicDataManager.getInstance(context).doReadMsg(id);
			}

		});
	}

}
