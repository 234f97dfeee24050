/*
 * Shows a paged recommendation list in a recycler view, loading pages through a presenter that
 * calls back into the ViewModel methods. onPullDown restarts at page 1 and onLoadMore moves to the
 * next page. Each requests 10 items for the stored user id. handleWxSubContentListResult then
 * replaces or appends rows. pageIndex and isRefresh are shared between the request methods and the
 * result handler, so a result is read according to whichever request last set them. updateList
 * pushes a list in directly and resets paging as if a refresh had happened.
 */
package net.dravator.mobile.wxgc.fragment.wuxi;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import java.util.List;

import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.wechat.GetRecomListResult;
import mobile.dravator.model.wechat.WxContentListData;
import mobile.dravator.model.wechat.WxContentListResult;
import mobile.dravator.model.wechat.WxSubContentListResult;

import net.dravator.mobile.presenter.wuxihao.WuxihaoPresenter;
import net.dravator.mobile.presenter.wuxihao.WuxihaoWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.wuxihao.WuxihaoRecycleAdapter;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

/**
 * 无锡号 推荐列表
 */
public class RecommendWuxiFragment extends HBaseRecyclerViewFragment<WxContentListData> implements WuxihaoWrapper.ViewModel {

    /**
     * 1-based number of the page most recently requested.
     */
    private int pageIndex = 1;
    /**
     * Passed as the first argument of addList: true replaces the adapter rows, false appends after
     * them.
     */
    private boolean isRefresh = true;
    private WuxihaoWrapper.Presenter presenter ;

    @Override
    protected BaseRecyclerAdapter<WxContentListData> getRecyclerAdapter() {
        mAdapter = new WuxihaoRecycleAdapter(getActivity(),null);
        return mAdapter;
    }

    @Override
    public void setPresenter(WuxihaoWrapper.Presenter presenter) {
        this.presenter = presenter;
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
    public void initData() {
        super.initData();
        presenter = new WuxihaoPresenter(getActivity(),this);
    }

    @Override
    public void handleGetRecomListResult(GetRecomListResult result) {

    }

    @Override
    public void handleGetCarouseListResult(GetCarouselListResult result) {

    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult detailByCodeResult) {

    }

    @Override
    public void handleWxSubContentListResult(WxSubContentListResult wxSubContentListResult) {
        if(wxSubContentListResult!=null && wxSubContentListResult.isSucc() && wxSubContentListResult.list != null) {
            if (wxSubContentListResult.list.size() > 0) {
                // A non-empty page replaces the rows after a pull-down and is appended after a
                // load-more.
                mAdapter.addList(isRefresh, wxSubContentListResult.list);
            }else if(pageIndex > 1){
                HToast.showShort(R.string.nomore_data);
            }
        }else if(!isRefresh){
            pageIndex--;
        }
    }

    @Override
    public void handleWxContentListResult(WxContentListResult wxContentListResult) {

    }

    @Override
    public void onPullDown() {
        super.onPullDown();
        isRefresh = true;
        pageIndex = 1;
        // The user id is read from shared preferences on every request, and the page size is fixed
        // at 10.
        presenter.getSubContentList(SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_id"),pageIndex,10);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        isRefresh = false;
        pageIndex++;
        presenter.getSubContentList(SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_id"),pageIndex,10);
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.BOTTOM;
    }

    public void updateList(List<WxContentListData> list){
        // A null or empty list is ignored and leaves both the rows and the paging state untouched.
        if(list != null && list.size() > 0) {
            // Resetting to page 1 makes the next onLoadMore request page 2.
            isRefresh = true;
            pageIndex = 1;
            mAdapter.addList(isRefresh, list);
        }
    }
}
