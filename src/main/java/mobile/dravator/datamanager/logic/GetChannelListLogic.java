/*
 * Requests the channel list under the pid from the Bundle by wrapping
 * LogicDataManager.getChannelList in a RequestAction with defaultCallBack and passing it to
 * fireConcurrenceTask.
 */
package mobile.dravator.datamanager.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import mobile.dravator.datamanager.BaseLogic;
import mobile.dravator.datamanager.LogicDataManager;
import mobile.dravator.datamanager.action.concqueue.RequestAction;
import mobile.dravator.model.channel.GetChannelListResult;

public class GetChannelListLogic extends BaseLogic {

	private String pid;

	public GetChannelListLogic(Context context, Messenger messenger, Bundle parameter) {
		super(context, messenger, parameter);
		// A missing pid key leaves this null, and it is passed to getChannelList as is.
		pid = parameter.getString("pid");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetChannelListResult>(defaultCallBack) {

			@Override
			public GetChannelListResult call() {
				return LogicDataManager.getInstance(context).getChannelList(pid);
			}

		});
	}
}
