/*
 * Footer view for TwinklingRefreshLayout that shows a text hint and a spinning image while more
 * items load. onPullingUp switches the hint between the pull and release texts. startAnim sets the
 * loading text and starts a rotation that is loaded once and reused. onFinish stops the rotation,
 * and reset restores the pull hint.
 */
package com.weltano.sdk.wxview.utils.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.weltano.sdk.wxview.R;

public class YouyuLoadingView extends FrameLayout implements IBottomView {

    /**
     * Hint texts for the pull, release and loading stages.
     */
    private String pullUpStr = "上拉加载更多";
    private String releaseLoadStr = "释放加载更多";
    private String loadingStr = "正在加载";

    private ImageView mLoadingImgView = null;
    private TextView mLoadingTextView = null;
    private Context mContext;

    private Animation mAnimation = null;


    public YouyuLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public YouyuLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouyuLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init();
    }

    private void init() {

        // Inflated without a parent, then added as the only child, so the layout_ attributes on
        // the layout file's root are not applied.
        View view = View.inflate(getContext(), R.layout.txws_travel_layout_loading, null);

        mLoadingImgView = view.findViewById(R.id.iv_loading);
        mLoadingTextView = view.findViewById(R.id.tv_loading_desc);

        this.addView(view);

    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {

        // Math.abs accepts a negative fraction. For example, 0.6 shows the pull hint, 1.3 shows
        // the release hint, and exactly 1 leaves the text unchanged.
        if (Math.abs(fraction) < 1) {
            mLoadingTextView.setText(pullUpStr);
        }

        if (Math.abs(fraction)>1){

            mLoadingTextView.setText(releaseLoadStr);
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {

        // Loaded on the first start only. After that, the same Animation object is restarted each
        // time.
        if (mAnimation==null){

            mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.txws_rotate_anim);

        }

        mLoadingTextView.setText(loadingStr);
        mLoadingImgView.startAnimation(mAnimation);

    }

    @Override
    public void onFinish() {

        // When no animation has started, for example if onFinish comes before startAnim, nothing
        // is cancelled or cleared.
        if (mAnimation!=null && mAnimation.hasStarted()){
            mAnimation.cancel();
            mAnimation.reset();
            mLoadingImgView.clearAnimation();
        }

    }

    @Override
    public void reset() {

        // Restores only the text. Stopping the rotation is left to onFinish.
        mLoadingTextView.setText(pullUpStr);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
