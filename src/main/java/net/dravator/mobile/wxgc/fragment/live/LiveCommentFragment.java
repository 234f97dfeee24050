/*
 * Shows the comments of one news item as a paged list, ten per request. newInstance stores the id
 * under "newsId", and initData builds the presenter, reads the id and asks for page 1 when NetWork
 * reports a connection. Pull-down and load-more set pageIndex and isRefresh before each request.
 * handleCommentList reads both values to decide whether rows replace or extend the list and
 * whether the page number steps back. The presenter's start and stop follow onStart and onStop.
 */
package net.dravator.mobile.wxgc.fragment.live;

import android.os.Bundle;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

import mobile.dravator.model.CommentData;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.replay.ReplayListResult;

import net.dravator.mobile.presenter.live.LiveCommentPresenter;
import net.dravator.mobile.presenter.live.LiveCommentWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.live.LiveCommentAdapter;
import net.dravator.mobile.wxgc.util.NetWork;

/**
 * 直播间评论fragment
 */
public class LiveCommentFragment extends HBaseRecyclerViewFragment<CommentData> implements LiveCommentWrapper.ViewModel {

    /**
     * Created in initData and may be replaced through setPresenter; onStart and onStop call it, so
     * it must be set before onStart runs.
     */
    private LiveCommentWrapper.Presenter presenter;
    private String newsId;
    private int pageIndex = 1;
    /**
     * True for the first load and every pull-down, false after load-more; handleCommentList passes
     * it to addList as the first argument.
     */
    private boolean isRefresh = true;

    public static LiveCommentFragment newInstance(String id) {
        LiveCommentFragment liveCommentFragment = new LiveCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newsId", id);
        liveCommentFragment.setArguments(bundle);
        return liveCommentFragment;
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new LiveCommentPresenter(getActivity(), this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            newsId = bundle.getString("newsId");
            // With no connection, no request is sent and the list keeps whatever state the base
            // class gave it.
            if (NetWork.getNetworkStatus()) {
                mEmptyLayout.setErrorType(2);
                presenter.getCommentList(newsId, 10, pageIndex);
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
    protected BaseRecyclerAdapter<CommentData> getRecyclerAdapter() {
        mAdapter = new LiveCommentAdapter(getActivity(), new ArrayList<CommentData>());
        return mAdapter;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_comment;
    }

    @Override
    public void setPresenter(LiveCommentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPullDown() {
        pageIndex = 1;
        isRefresh = true;
        presenter.getCommentList(newsId, 10, pageIndex);
    }

    @Override
    public void onLoadMore() {
        // The page number rises before the request; handleCommentList lowers it again when this
        // page comes back failed or empty.
        pageIndex++;
        isRefresh = false;
        presenter.getCommentList(newsId, 10, pageIndex);
    }

    @Override
    public void handleCommentList(GetCommentListResult result) {
        // The refresh indicator and the empty layout are reset on every response, whether it
        // succeeded or not.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (result != null && result.isSucc() && result.list != null && result.list.size() > 0) {
            mAdapter.addList(isRefresh, result.list);
            mAdapter.notifyDataSetChanged();
        } else if (isRefresh && result != null && result.isSucc()) {
            mAdapter.addList(true, new ArrayList<CommentData>());
        }
        // Only page 1 can show the empty state. An empty or failed later page keeps the rows
        // already shown, and pageIndex steps back so that page is requested again.
        if (pageIndex == 1 && (result == null || result.list == null || result.list.size() <= 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_comment);
        }
        if (!isRefresh && pageIndex > 1 && (result == null || !result.isSucc() || result.list == null || result.list.size() <= 0)) {
            pageIndex--;
        }
    }

    @Override
    public void handReplayListResult(ReplayListResult result) {

    }

    @Override
    public void itemClick(int position, CommentData commentData) {
        super.itemClick(position, commentData);
    }
}
