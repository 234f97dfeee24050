// Stand-in for tkrefreshlayout's IBottomView (not served): the pull-up footer that TwinklingRefreshLayout drives.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {

    View getView();

    /** Pulled up; fraction is the pull distance over the footer height. */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** Released; fraction is the remaining distance over the footer height. */
    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading has finished. */
    void onFinish();

    void reset();
}
