/*
 * Callbacks a queue invokes as an action starts, emits, fails and finishes.
 */
package mobile.dravator.datamanager.action;

public interface IActionCallBack<T> {
	
	void onFinishedCallback();
	
	void onStartCallback();
	
	void onErrorCallback(Throwable e);
	
	void onNextCallback(T retData);
	
}
