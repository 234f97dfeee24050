/*
 * Runs each action of a task on its own and reports each outcome through that action's own
 * callback. fireEvents passes every action to fireAction. fireAction wraps the action's call in an
 * Observable that runs on a fresh thread and delivers results on the Android main thread. The
 * actions are not ordered or chained. Each one gets a separate subscription, so they may finish in
 * any order.
 */
package mobile.dravator.datamanager.action.concqueue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import mobile.dravator.datamanager.action.IActionCallBack;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConcurrenceActionQueue<TRet> {
    
    public void fireEvents(Task<TRet> task) {
        // A null task, or a task with no actions, starts nothing and invokes no callback.
        if (task == null || task.getActions().size() == 0) {
            return;
        }
        notifyListeners(task);
    }
    
    private void notifyListeners(Task<TRet> task) {
        for (RequestAction<TRet> action : task.getActions()) {
            fireAction(action);
        }
    }
    
    private void fireAction(final RequestAction<TRet> action) {
        
        // The callback is read once, when this Subscriber is built. onStart fires at subscribe
        // time on the calling thread; the other three callbacks fire on the main thread.
        Observer<TRet> observer = new Subscriber<TRet>() {
            
            IActionCallBack<TRet> callBack = action.getCallback();
            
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
            
            @Override
            public void onStart() {
                callBack.onStartCallback();
            }
            
        };
        Observable<TRet> observable = Observable.create(new Observable.OnSubscribe<TRet>() {
            
            @Override
            public void call(Subscriber<? super TRet> t) {
                // A normal return emits the single result and then completes. Any Exception thrown
                // by the action goes to onError instead, so onFinishedCallback is not called on
                // failure.
                try {
                    TRet ret = action.call();
                    t.onNext(ret);
                    t.onCompleted();
                } catch (Exception e) {
                    t.onError(e);
                }
            }
        });
        // subscribeOn runs each action's call on a new thread. observeOn moves onNext, onCompleted
        // and onError to the main thread.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    
    public static class Task<TRet> {
        
        /**
         * The synchronized wrapper serializes single add calls made from different threads.
         */
        private Collection<RequestAction<TRet>> actions = Collections.synchronizedList(new ArrayList<RequestAction<TRet>>());
        
        public Task() {
            
        }
        
        public void addAction(RequestAction<TRet> action) {
            actions.add(action);
        }
        
        public Collection<RequestAction<TRet>> getActions() {
            return actions;
        }
        
    }
}
