package net.dravator.mobile.wxgc.view.cordlayout;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnPullDownListener;

/**
 * Pull-down refresh around a page with a collapsing header: it refreshes only while the header
 * is fully open. The owner calls onRefreshCompleted when the data has arrived.
 */
public class RefreshContainer extends SwipeRefreshLayout {

    private OnPullDownListener mOnPullDownListener;

    public RefreshContainer(Context context) {
        this(context, null);
    }

    public RefreshContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOnPullDownListener != null) {
                    mOnPullDownListener.onPullDown();
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    /**
     * Enables the pull only while the header of appBarLayout is fully open.
     */
    public void attachCoordinatorLayout(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                setEnabled(verticalOffset == 0);
            }
        });
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mOnPullDownListener = listener;
    }

    public void onRefreshCompleted() {
        setRefreshing(false);
    }
}
