/*
 * Runs a task's actions one after another as a pipeline and reports only the final value. Each
 * action receives the previous action's result. The chain starts from inputParam, and
 * notifyListenersInQueue appends one map step per queued action, in queue order. The chain then
 * runs on the I/O scheduler and delivers callbacks on the Android main thread. A single callback
 * serves the whole chain.
 */
package mobile.dravator.datamanager.action.orderqueue;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobile.dravator.datamanager.action.IActionCallBack;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AsyncOrderActionQueue {
    
    public void fireActionsInQueue(Task task, Object inputParam, final IActionCallBack callBack) {
        if (task == null) {
            return;
        }
        notifyListenersInQueue(task, inputParam, callBack);
    }
    
    private <TRet> void notifyListenersInQueue(Task task, Object inputParam, final IActionCallBack<TRet> callBack) {
        if (task == null) {
            return;
        }
        
        Observable<Object> observable = Observable.just(inputParam);
        
        // Example: a queue [A, B] with input x emits B.call(A.call(x)), and an empty queue emits x
        // unchanged. The chain is fixed at this point, so actions added later are not run for this
        // firing.
        for (final IOrderAction action : task.getQueue()) {
            observable = observable.map(new Func1<Object, Object>() {
                
                @Override
                public Object call(Object param) {
                    // If this call throws, map routes the exception to onError and the remaining
                    // steps are skipped.
                    return action.call(param);
                }
            });
        }
        
        Subscriber observer = new Subscriber<TRet>() {
            
            @Override
            public void onStart() {
                callBack.onStartCallback();
            }
            
            @Override
            public void onCompleted() {
                callBack.onFinishedCallback();
            }
            
            @Override
            public void onError(Throwable e) {
                callBack.onErrorCallback(e);
            }
            
            @Override
            public void onNext(TRet retData) {
                callBack.onNextCallback(retData);
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    
    public static class Task {
        
        /**
         * The concurrent queue keeps insertion order, which sets the order in which the steps run.
         */
        private Queue<IOrderAction> mActionQueue = new ConcurrentLinkedQueue<IOrderAction>();
        
        public Task() {
            
        }
        
        /**
         * Returns this so that additions can be chained.
         */
        public Task addAction(IOrderAction action) {
            mActionQueue.add(action);
            return this;
        }
        
        public Queue<IOrderAction> getQueue() {
            return mActionQueue;
        }
        
    }
}
