/*
 * Fetches the detail for one burst id by wrapping LogicDataManager.getBurstDetail in a
 * RequestAction bound to defaultCallBack and passing it to fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.burst.GetBurstDetailResult;

public class GetBurstDetailLogic extends BaseLogic {

	private String id;

	public GetBurstDetailLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		// Read once at construction; a missing key leaves id null, and it is sent unchecked.
		id = parameter.getString("id");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetBurstDetailResult>(defaultCallBack) {

			@Override
			public GetBurstDetailResult call() {
				return LogicDataManager.getInstance(context).getBurstDetail(id);
			}

		});
	}

}
