/*
 * Issues a subscribe request through LogicDataManager.doWxSubscibe: the constructor copies four
 * values out of the Bundle, and invokeLogic runs the call inside a RequestAction bound to
 * defaultCallBack via fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.wechat.DoWxSubscribeResult;

public class DoWxSubscribeLogic extends BaseLogic {

	private String appid;

	private String userId;

	private String wechatId;

	private int type;

	public DoWxSubscribeLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		appid = parameter.getString("appid");
		userId = parameter.getString("userId");
		wechatId = parameter.getString("wechatId");
		type = parameter.getInt("type");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<DoWxSubscribeResult>(defaultCallBack) {

			@Override
			public DoWxSubscribeResult call() {
				// Arguments go in the order appid, wechatId, type, userId, which differs from the
				// field order, so keep that order when editing.
				return LogicDataManager.getInstance(context).doWxSubscibe(appid, wechatId, type, userId);
			}

		});
	}
}
