// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served): an Observer whose errors go to
// the RxErrorHandler; subclasses write onNext.
package me.jessyan.rxerrorhandler.handler;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Subclasses that override this call super.onError to keep the error handler informed.
     */
    @Override
    public void onError(@NonNull Throwable t) {
        mHandler.handleError(t);
    }
}
