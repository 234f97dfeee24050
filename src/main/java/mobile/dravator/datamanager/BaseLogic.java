package mobile.dravator.datamanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import mobile.dravator.datamanager.action.IActionCallBack;
import mobile.dravator.datamanager.action.concqueue.ConcurrenceActionQueue;
import mobile.dravator.datamanager.action.concqueue.RequestAction;

/**
 * One request of a presenter: built from the request bundle, it runs in invokeLogic and answers
 * the presenter's messenger with message 130, whose bundle holds the "requestCode" of the request
 * and the result under "ret".
 */
public abstract class BaseLogic {

	/** reply to a data request, as BasePresenter reads it */
	private static final int MSG_REPLY = 130;

	protected Context context;
	protected Messenger messenger;
	protected Bundle params;

	/**
	 * Sends the result (null when the request failed) back to the presenter.
	 */
	protected IActionCallBack defaultCallBack = new IActionCallBack<Object>() {

		@Override
		public void onFinishedCallback() {
		}

		@Override
		public void onStartCallback() {
		}

		@Override
		public void onErrorCallback(Throwable e) {
			Log.e("BaseLogic", "request failed: " + params.getString("requestCode"), e);
			reply(null);
		}

		@Override
		public void onNextCallback(Object retData) {
			reply(retData);
		}
	};

	public BaseLogic(Context context, Messenger messenger, Bundle params) {
		this.context = context;
		this.messenger = messenger;
		this.params = params;
	}

	public abstract void invokeLogic();

	protected <T> void fireConcurrenceTask(RequestAction<T> action) {
		ConcurrenceActionQueue.Task<T> task = new ConcurrenceActionQueue.Task<>();
		task.addAction(action);
		new ConcurrenceActionQueue<T>().fireEvents(task);
	}

	private void reply(Object retData) {
		if (messenger == null) {
			return;
		}
		Bundle data = new Bundle();
		data.putString("requestCode", params.getString("requestCode"));
		if (retData instanceof Parcelable) {
			data.putParcelable("ret", (Parcelable) retData);
		}
		Message msg = Message.obtain(null, MSG_REPLY);
		msg.setData(data);
		try {
			messenger.send(msg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
