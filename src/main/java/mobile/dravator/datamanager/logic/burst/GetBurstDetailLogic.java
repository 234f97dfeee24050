/*
 * Fetches the detail of one burst entry by id. The id is read from the bundle in the constructor.
 * invokeLogic queues a RequestAction calling LogicDataManager.getBurstDetail and hands the result
 * to defaultCallBack.
 */
package mobile.dravator.datamanager.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.burst.GetBurstDetailResult;

public class GetBurstDetailLogic extends BaseLogic {

	private String id;

	public GetBurstDetailLogic(Context context, Messenger messenger, Bundle args) {
		super(context, messenger, args);
		// A missing "id" key gives null, which is passed on to getBurstDetail as is.
		id = args.getString("id");

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetBurstDetailResult>(
				defaultCallBack) {
			@Override
			public GetBurstDetailResult call() {
				return LogicDataManager.getInstance(context).getBurstDetail(id);
			}

		});

	}

}
