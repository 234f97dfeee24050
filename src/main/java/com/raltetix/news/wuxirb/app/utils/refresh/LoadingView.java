/*
 * Footer for a TwinklingRefreshLayout's load-more gesture. It inflates a layout holding an image
 * and a label, and switches the label between a pull prompt and a release prompt as the user drags
 * up. While loading, it spins the image with a rotate animation. The layout calls startAnim when
 * loading begins, onFinish to stop the spin, and reset to restore the pull prompt.
 */
package com.raltetix.news.wuxirb.app.utils.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends FrameLayout implements IBottomView {

    private String pullUpStr = "上拉加载更多";

    private String releaseLoadStr = "释放加载更多";

    private String loadingStr = "正在加载";

    private ImageView mLoadingImgView=null;
    private TextView mLoadingTextView=null;

    /**
     * Loaded on the first startAnim and reused for every later load.
     */
    private Animation mAnimation=null;

    private Context mContext = null;


    public LoadingView(Context context) {
        this(context,null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent, then added as this frame's single child.
        View view = inflate(getContext(), R.layout.refresh_loading_layout,null);
        mLoadingImgView=(ImageView)view.findViewById(R.id.iv_loading);
        mLoadingTextView=(TextView)view.findViewById(R.id.tv_loading_desc);
        addView(view);
    }




    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
        // An absolute fraction below 1 shows the pull prompt and one above 1 shows the release
        // prompt. At exactly 1 neither branch runs, so the label keeps its previous text.
        if(Math.abs(fraction)<1.0f)
            mLoadingTextView.setText(pullUpStr);
        if(Math.abs(fraction)>1.0f)
            mLoadingTextView.setText(releaseLoadStr);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        if(mAnimation==null){
            mAnimation = AnimationUtils.loadAnimation(mContext,R.anim.refrsh_rotate_anim);
        }
        mLoadingTextView.setText(loadingStr);//正在加载
        mLoadingImgView.startAnimation(mAnimation);
    }

    @Override
    public void onFinish() {
        // Only a started animation is cancelled, reset and cleared, so onFinish without an earlier
        // startAnim does nothing.
        if(mAnimation!=null && mAnimation.hasStarted()) {
            mAnimation.cancel();
            mAnimation.reset();
            mLoadingImgView.clearAnimation();
        }
    }

    @Override
    public void reset() {
        mLoadingTextView.setText(pullUpStr);//上拉加载更多
    }

    @Override
    public View getView() {
        return this;
    }

}
