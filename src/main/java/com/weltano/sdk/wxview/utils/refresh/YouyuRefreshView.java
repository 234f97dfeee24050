/*
 * Header view for TwinklingRefreshLayout that switches among three stacked images: a pull icon
 * that changes once the pull passes 1, a loading animation while refreshing, and a finish
 * animation played once before the layout is notified. Visibility is the shared state. startAnim
 * hides the pull image and shows the loading one, onFinish swaps loading for finish, and reset
 * shows only the pull image again for the next pull.
 */
package com.weltano.sdk.wxview.utils.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.weltano.sdk.wxview.R;

public class YouyuRefreshView extends FrameLayout implements IHeaderView {

    private ImageView mRefreshPullView = null;
    private ImageView mRefreshLoadingView = null;
    private ImageView mRefreshFinishView = null;


    public YouyuRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public YouyuRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouyuRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.txws_travel_layout_refresh, null);

        mRefreshPullView = view.findViewById(R.id.iv_pull);
        mRefreshLoadingView = view.findViewById(R.id.iv_loading);
        mRefreshFinishView = view.findViewById(R.id.iv_finish);

        this.addView(view);

    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // Below 1 shows the first pull icon and above 1 the second. Exactly 1 keeps whichever icon
        // was set last. Unlike the footer, no Math.abs is applied here.
        if (fraction < 1) {

            mRefreshPullView.setImageResource(R.drawable.icon_refresh_pull_1);
        }
        if (fraction > 1) {

            mRefreshPullView.setImageResource(R.drawable.icon_refresh_pull_2);

        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mRefreshPullView.setVisibility(GONE);
        mRefreshLoadingView.setVisibility(VISIBLE);

        // The iv_loading image must hold an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) mRefreshLoadingView.getDrawable();

        animationDrawable.start();

    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {

        mRefreshLoadingView.setVisibility(GONE);
        mRefreshFinishView.setVisibility(VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) mRefreshFinishView.getDrawable();

        // Total play time is the sum of all frame durations; for example, three frames of 100 ms
        // give 300 ms. The listener is delayed by that amount so the finish animation plays
        // through before the layout hears that it ended.
        int animDuration = 0;

        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {

            animDuration += animationDrawable.getDuration(i);

        }

        animationDrawable.start();

        // Posted to the main looper, so onAnimEnd runs on the UI thread whichever thread called
        // onFinish.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                animEndListener.onAnimEnd();

            }
        }, animDuration);


    }

    @Override
    public void reset() {

        // Returns the three images to their pre-pull state: only the pull icon is visible.
        mRefreshPullView.setVisibility(VISIBLE);
        mRefreshLoadingView.setVisibility(GONE);
        mRefreshFinishView.setVisibility(GONE);

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

}
