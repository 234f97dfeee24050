/*
 * Shows a list of service entries in the inherited pull-to-refresh RecyclerView and fills it
 * through a ServicePresent presenter. initData creates the presenter; when the network is up it
 * triggers an automatic refresh, and that refresh reaches onPullDown, which asks for the list.
 * Without a network it sets the empty layout's error type and shows a no-network image. The
 * presenter answers in handleServiceListResult, which hands the entries to the adapter and can put
 * a one-image banner at the top. The presenter's start and stop follow the fragment's onStart and
 * onStop.
 */
package net.dravator.mobile.wxgc.fragment.service;

import android.text.TextUtils;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import mobile.dravator.model.service.ServiceListResult;
import mobile.dravator.model.service.ServiceObject;
import mobile.dravator.model.service.ServiceObjectData;

import net.dravator.mobile.presenter.service.ServicePresent;
import net.dravator.mobile.presenter.service.ServiceWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.news.IndexServiceAdapter;
import net.dravator.mobile.wxgc.util.NetWork;

public class IndexServiceFragment extends HBaseRecyclerViewFragment<ServiceObject> implements ServiceWrapper.ViewModel {

    /**
     * Set in initData and replaced by setPresenter; onStart, onStop and onPullDown dereference it,
     * so it must be set first.
     */
    private ServiceWrapper.Presenter presenter;

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Built with a null list and kept in mAdapter, where handleServiceListResult fills it.
        mAdapter = new IndexServiceAdapter(getActivity(), null);
        return mAdapter;
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new ServicePresent(getActivity(), this);
        if (NetWork.getNetworkStatus()) {
            mEmptyLayout.setErrorType(2);
            mRefreshView.autoRefresh();
        } else {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }

    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void setPresenter(ServiceWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void handleServiceListResult(ServiceListResult serviceListResult) {
        // The refresh is ended and the empty layout is updated before the null checks, so a null
        // result still stops the spinner.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (null != serviceListResult) {
            // A null or empty list leaves the adapter's items as they are.
            if (null != serviceListResult.object && serviceListResult.object.size() > 0) {
                mAdapter.addList(true, serviceListResult.object);
            }
            // A banner is added only when the image has a non-empty picurl. It is wrapped as one
            // ServiceObject of type 1 holding a single ServiceObjectData and inserted at index 0
            // after the list, so with 3 entries the adapter holds 4 and the banner comes first.
            if (null != serviceListResult.image && !TextUtils.isEmpty(serviceListResult.image.picurl)) {
                ServiceObject object = new ServiceObject();
                ServiceObjectData objectData = new ServiceObjectData();
                objectData.linkurl = serviceListResult.image.linkurl;
                objectData.name = serviceListResult.image.name;
                objectData.picurl = serviceListResult.image.picurl;
                List<ServiceObjectData> datas = new ArrayList<>();
                datas.add(0, objectData);
                object.list = datas;
                object.type = 1;
                mAdapter.add(0, object);

            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onPullDown() {
        super.onPullDown();
        presenter.getServiceList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.TOP;
    }

    @Override
    public void itemClick(int position, ServiceObject data) {
        super.itemClick(position, data);
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        // 1 = vertical orientation
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.dialog_line), 1);
    }
}
