/*
 * Pull-down header for a TwinklingRefreshLayout that shows a pull hint while dragging and a
 * frame-animated spinner with refreshing text while loading. It hides its views as soon as the
 * refresh finishes. onFinish hands the end signal back through a zero-delay RxJava timer, so the
 * layout's listener and the hiding of the views run in a later main-thread pass rather than inside
 * the onFinish call. reset restores the hint text and hides the spinner and finish label for the
 * next pull.
 */
package com.raltetix.news.wuxirb.app.utils.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RefreshNoWaitView extends FrameLayout implements IHeaderView {

    private ImageView imgRefreshloading;
    private TextView tvRefreshPull;
    private TextView tvRefreshFinish;

    public RefreshNoWaitView(Context context) {
        this(context,null);
    }

    public RefreshNoWaitView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RefreshNoWaitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.recyclerview_refresh_layout,null);
        tvRefreshPull = (TextView)view.findViewById(R.id.tvRefreshPull);
        imgRefreshloading=(ImageView)view.findViewById(R.id.imgRefreshloading);
        tvRefreshFinish=(TextView)view.findViewById(R.id.tvRefreshFinish);
        addView(view);
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // Only drags below the trigger distance change visibility; beyond it the views keep
        // whatever state they had.
        if(fraction<1.0f) {
            imgRefreshloading.setVisibility(View.INVISIBLE);
            tvRefreshPull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        tvRefreshPull.setText(getResources().getString(R.string.refreshing));
        imgRefreshloading.setVisibility(View.VISIBLE);
        // The spinner image in recyclerview_refresh_layout must be an AnimationDrawable for this
        // cast to succeed.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) imgRefreshloading.getDrawable();
        mAnimationDrawable.start();
    }

    @Override
    public void onFinish(final OnAnimEndListener animEndListener) {
        // A zero-millisecond timer emits one value and then completes. observeOn delivers both
        // signals on the main thread, so the view updates below run on the UI thread.
        Observable<Long> rx = Observable.timer(0,TimeUnit.MILLISECONDS);
        rx.subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Long>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(Long value) {

              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onComplete() {
                  // The work sits in onComplete, which follows the single emission. The listener
                  // is told first, and the views are hidden afterwards in the same callback.
                  animEndListener.onAnimEnd();
                  tvRefreshPull.setVisibility(View.GONE);
                  imgRefreshloading.setVisibility(View.INVISIBLE);
                  tvRefreshFinish.setVisibility(View.GONE);
              }
          });
    }

    @Override
    public void reset() {
        // Puts back the hint text that startAnim replaced with the refreshing text.
        tvRefreshPull.setText(getResources().getString(R.string.refresh_hint));
        imgRefreshloading.setVisibility(View.INVISIBLE);
        tvRefreshFinish.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return this;
    }

}
