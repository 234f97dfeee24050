// Stand-in for tkrefreshlayout's IHeaderView (not served): the pull-down header that TwinklingRefreshLayout drives.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    /** Pulled down; fraction is the pull distance over the header height. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** Released; fraction is the remaining distance over the header height. */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** Refreshing has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Refreshing has finished; the header calls animEndListener when it is done. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
