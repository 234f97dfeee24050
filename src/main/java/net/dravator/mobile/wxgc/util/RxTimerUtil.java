package net.dravator.mobile.wxgc.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Repeating timer on the main thread; one running interval at a time.
 */
public class RxTimerUtil {

    /**
     * Told each tick with its count.
     */
    public interface NextListener {
        void doNext(long number);
    }

    private Disposable mDisposable;

    /**
     * Calls next every milliseconds ms, replacing an interval that runs.
     */
    public void interval(long milliseconds, final NextListener next) {
        cancel();
        mDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }
}
