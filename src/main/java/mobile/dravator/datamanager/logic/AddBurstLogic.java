/*
 * Takes six strings from the bundle and passes them to the data manager's addBurst, wrapped as one
 * RequestAction handed to fireConcurrenceTask with defaultCallBack.
 */
package mobile.dravator.datamanager.logic;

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
	
	public AddBurstLogic(Context context, Messenger messager, Bundle params) {
		super(context, messager, params);
		// All six keys are read up front. A missing key leaves its field null, and that null is
		// passed on unchanged.
		id = params.getString("id");
		title = params.getString("title");
		content = params.getString("content");
		userId = params.getString("userId");
		area = params.getString("area");
		phone = params.getString("phone");
	}
	
	@Override
	public void invokeLogic() {
		// call() reads the fields when it runs, not when this action is built, and passes them in
		// their declared order.
		fireConcurrenceTask(new RequestAction<AddBurstResult>(defaultCallBack) {
			
			@Override
			public AddBurstResult call() {
				return LogicDataManager.getInstance(context).addBurst(id, title, content, userId, area, phone);
			}
		});
	}
}
