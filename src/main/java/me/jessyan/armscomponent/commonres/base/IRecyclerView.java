/*
 * View contract for a recycler page: start and end of load-more, flags for whether refresh and
 * load-more are allowed, the callbacks for each gesture, divider setup, and setting adapter data
 * with an isAdd flag.
 */
package me.jessyan.armscomponent.commonres.base;

import android.app.Activity;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface IRecyclerView extends IView {
    void startLoadMore();

    void endLoadMore();

    boolean enableRefresh();

    boolean enableLoadMore();

    void onRefreshing();

    void onLoadingMore();

    Activity getActivity();

    void initDivider(int dividerDrawable, int dividerHeight);


    void setAdapterData(List<?> data, boolean isAdd);
}
