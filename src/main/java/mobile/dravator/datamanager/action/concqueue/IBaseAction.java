/*
 * A unit of work that produces one result when called.
 */
package mobile.dravator.datamanager.action.concqueue;

public interface IBaseAction<R> {
	
	R call();
	
}
