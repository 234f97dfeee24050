/*
 * Pull-down header for a TwinklingRefreshLayout that shows a pull hint while dragging and a
 * frame-animated spinner with refreshing text while loading. On finish it waits for one full cycle
 * of the spinner's frames, then tells the layout and hides its views. The wait comes from summing
 * the AnimationDrawable's frame durations, and an RxJava timer of that length delivers the end on
 * the main thread. reset restores the hint text for the next pull.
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

public class RefreshView extends FrameLayout implements IHeaderView {

    private ImageView imgRefreshloading;
    private TextView tvRefreshPull;
    private TextView tvRefreshFinish;

    public RefreshView(Context context) {
        this(context,null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Below the trigger distance the spinner is hidden and the hint shown; at or beyond it
        // nothing changes.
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
        // Precondition: the layout's spinner image is an AnimationDrawable, which both this method
        // and onFinish cast to.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) imgRefreshloading.getDrawable();
        mAnimationDrawable.start();
    }

    @Override
    public void onFinish(final OnAnimEndListener animEndListener) {
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) imgRefreshloading.getDrawable();

        // 播放动画总时间
        int duration =0;
        // Sums every frame's duration, so four frames of 50 ms each give a 200 ms wait. A drawable
        // with no frames gives 0, and the end is signalled with no delay.
        for(int i=0;i<mAnimationDrawable.getNumberOfFrames();i++) {
            duration +=mAnimationDrawable.getDuration(i);
        }

        // The timer emits once after the duration on RxJava's default background scheduler.
        // observeOn moves that emission to the main thread, so the view updates below run there.
        Observable<Long> rx = Observable.timer(duration,TimeUnit.MILLISECONDS);
        rx.subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Long>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(Long value) {
                  // The listener is told before the views are hidden, and both happen within this
                  // one emission.
                  animEndListener.onAnimEnd();
                  tvRefreshPull.setVisibility(View.GONE);
                  imgRefreshloading.setVisibility(View.INVISIBLE);
                  tvRefreshFinish.setVisibility(View.GONE);
              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onComplete() {

              }
          });
    }

    @Override
    public void reset() {
        // Restores the hint text that startAnim replaced with the refreshing text.
        tvRefreshPull.setText(getResources().getString(R.string.refresh_hint));
        imgRefreshloading.setVisibility(View.INVISIBLE);
        tvRefreshFinish.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return this;
    }

}
