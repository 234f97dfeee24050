package com.raltetix.news.wuxirb.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonsdk.utils.RxUtil;

/**
 * Schedulers for the presenters' requests: work on the io threads, results on the main thread.
 */
public class RxUtils {

    /**
     * With the view's loading indicator, as RxUtil.applySchedulers.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return RxUtil.applySchedulers(view);
    }

    /**
     * Without the loading indicator, for requests that run in the background of a screen.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersNoLoading(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
