/*
 * Submits a burst entry. The constructor pulls id, title, content, userId, area and phone from the
 * argument bundle. invokeLogic queues a RequestAction that passes them to
 * LogicDataManager.addBurst and returns the AddBurstResult through defaultCallBack.
 */
package mobile.dravator.datamanager.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.burst.AddBurstResult;

public class AddBurstLogic extends BaseLogic {

	private String id;
	private String title;
	private String content;
	private String userId;
	private String area;
	private String phone;

	public AddBurstLogic(Context context, Messenger messenger, Bundle args) {
		super(context, messenger, args);
		// Every field uses Bundle.getString, so each missing key becomes null rather than failing
		// here.
		id = args.getString("id");
		title = args.getString("title");
		content = args.getString("content");
		userId = args.getString("userId");
		area = args.getString("area");
		phone = args.getString("phone");

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<AddBurstResult>(defaultCallBack) {
			@Override
			public AddBurstResult call() {
				// The six arguments are positional and must follow addBurst's parameter order.
				return LogicDataManager.getInstance(context).addBurst(id,
						title, content, userId, area, phone);
			}

		});

	}

}
