/*
 * Loads one page of burst entries for a user. The constructor reads userId, pageNum and pageSize
 * from the bundle. invokeLogic queues a RequestAction that calls LogicDataManager.getBurstList and
 * delivers the GetBurstListResult via defaultCallBack.
 */
package mobile.dravator.datamanager.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.burst.GetBurstListResult;

public class GetBurstListLogic extends BaseLogic {

	private String userId;
	private int pageNum;
	private int pageSize;

	public GetBurstListLogic(Context context, Messenger messenger, Bundle args) {
		super(context, messenger, args);
		userId = args.getString("userId");
		// Bundle.getInt returns 0 for missing keys, so a request without paging arguments asks for
		// page 0 with size 0.
		pageNum = args.getInt("pageNum");
		pageSize = args.getInt("pageSize");

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetBurstListResult>(defaultCallBack) {
			@Override
			public GetBurstListResult call() {
				return LogicDataManager.getInstance(context).getBurstList(userId, pageNum, pageSize);
			}

		});

	}

}
