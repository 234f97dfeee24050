package com.weltano.sdk.wxview.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 倒计时: emits time, time - 1, ..., 1 once a second on the main thread, then completes.
 */
public class RxCountDown {

    public static Observable<Integer> countdown(final int time) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(Math.max(time, 0))
                .map(increaseTime -> time - increaseTime.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
