/*
 * Pull-down header for a TwinklingRefreshLayout that reuses the footer's loading layout. The label
 * follows the drag and turns to the loading text once released or refreshing. The image plays its
 * frame animation while refreshing. onFinish reports the end at once, with no closing animation.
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

public class NewRefreshView extends FrameLayout implements IHeaderView {

    private ImageView mLoadingImgView;
    private TextView mLoadingTextView;
    private String pullUpStr = "下拉刷新";

    private String releaseLoadStr = "释放刷新";

    private String loadingStr = "正在加载";

    public NewRefreshView(Context context) {
        this(context, null);
    }

    public NewRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.refresh_loading_layout, null);
        mLoadingImgView = (ImageView) view.findViewById(R.id.iv_loading);
        mLoadingTextView = (TextView) view.findViewById(R.id.tv_loading_desc);
        addView(view);
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // An absolute fraction under 1 shows the pull prompt and one over 1 shows the release
        // prompt; exactly 1 leaves the text unchanged.
        if(Math.abs(fraction)<1.0f)
            mLoadingTextView.setText(pullUpStr);
        if(Math.abs(fraction)>1.0f)
            mLoadingTextView.setText(releaseLoadStr);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // During release, any fraction below 1 already sets the loading text.
        if(fraction<1.0f) {
            mLoadingTextView.setText(loadingStr);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mLoadingTextView.setText(loadingStr);//正在加载
        // The image in refresh_loading_layout must hold an AnimationDrawable, or this cast throws.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) mLoadingImgView.getDrawable();
        mAnimationDrawable.start();
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Calls the listener immediately, so the layout finishes without waiting on this view.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        mLoadingTextView.setText(pullUpStr);//下拉刷新
    }

    @Override
    public View getView() {
        return this;
    }
}
