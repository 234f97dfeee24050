/*
 * Shows one paged list of recent content. A pull-down fetches page one through the presenter,
 * load-more fetches the next page, and handleWxContentListResult passes each page to the adapter
 * along with isRefresh, which tells it whether the page starts a fresh list. updateList lets
 * another caller supply a ready list and resets paging to page one. The other presenter callbacks
 * do nothing here.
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

public class RecentlyWuxiFragment extends HBaseRecyclerViewFragment<WxContentListData> implements WuxihaoWrapper.ViewModel {

    private WuxihaoWrapper.Presenter presenter;

    private int pageIndex = 1;                            //当前页码
    private boolean isRefresh = true;                       //是否下拉刷新

    @Override
    protected BaseRecyclerAdapter<WxContentListData> getRecyclerAdapter() {
        mAdapter = new WuxihaoRecycleAdapter(getActivity(), null);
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
        // Created here; onStart, onStop and every fetch use it without a null check.
        presenter = new WuxihaoPresenter(getActivity(), this);
    }


    @Override
    public void handleGetCarouseListResult(GetCarouselListResult ret) {

    }

    @Override
    public void handleGetRecomListResult(GetRecomListResult result) {

    }

    @Override
    public void handleWxContentListResult(WxContentListResult result) {

        if (result != null && result.isSucc() && result.list != null) {

            if (result.list.size() > 0) {
                mAdapter.addList(isRefresh, result.list);
            } else {
                // Only an empty later page shows the toast.
                if (pageIndex > 1) {
                    HToast.showShort(R.string.nomore_data);
                }
            }
        } else if (!isRefresh) {
            // Load-more always raises the index first, so stepping back keeps it at least 1 and
            // makes the next attempt ask for the same page again; for example, a failed page 4
            // leaves the index at 3.
            pageIndex = pageIndex - 1;
        }
    }

    @Override
    public void handleWxSubContentListResult(WxSubContentListResult result) {

    }


    @Override
    public void onPullDown() {
        super.onPullDown();
        isRefresh = true;
        pageIndex = 1;
        // Pages hold 10 items, the same size as in onLoadMore.
        presenter.getWxContentList(pageIndex, 10);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        isRefresh = false;
        pageIndex = pageIndex + 1;
        presenter.getWxContentList(pageIndex, 10);
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.BOTTOM;
    }

    public void updateList(List<WxContentListData> result) {
        // Null or empty input, or a call before the adapter exists, is ignored, and the current
        // list and paging stay as they are.
        if (result != null && result.size()>0  && mAdapter != null) {
            // The supplied list counts as a fresh first page, so the next load-more asks for page
            // 2.
            isRefresh = true;
            pageIndex = 1;
            mAdapter.addList(isRefresh, result);
        }

    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult result) {

    }

}
