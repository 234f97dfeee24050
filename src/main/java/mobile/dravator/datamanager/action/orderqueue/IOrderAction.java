/*
 * One step of an ordered pipeline, turning the previous result into the next.
 */
package mobile.dravator.datamanager.action.orderqueue;

public interface IOrderAction<T, R> {
	
	R call(T param);
	
}
