/*
 * A work unit paired with the callback that receives its result.
 */
package mobile.dravator.datamanager.action.concqueue;

import mobile.dravator.datamanager.action.IActionCallBack;

public abstract class RequestAction<TRet> implements IBaseAction<TRet> {
	
	private IActionCallBack<TRet> mCallBack;
	
	public IActionCallBack<TRet> getCallback() {
		return mCallBack;
	}
	
	/**
	 * The callback is fixed at construction; subclasses supply only call().
	 */
	public RequestAction(IActionCallBack<TRet> callback) {
		mCallBack = callback;
	}
	
}
