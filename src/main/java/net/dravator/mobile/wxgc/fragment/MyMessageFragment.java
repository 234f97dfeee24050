/*
 * Lists messages for the user id given in the arguments, page by page. A tap marks state-1
 * messages read and opens linked burst details. initData creates the presenter and requests page 1
 * when online; pull-down and load-more set pageIndex and isRefresh before asking again. A
 * successful read report is announced on EventBus as UnRedMessageEvent.
 */
package net.dravator.mobile.wxgc.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import mobile.dravator.model.MessageData;
import mobile.dravator.model.user.DoReadMsgResult;
import mobile.dravator.model.user.MyMessageListResult;

import net.dravator.mobile.presenter.user.GetMymessagePresenter;
import net.dravator.mobile.presenter.user.GetMymessageWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.news.BurstDetailActivity;
import net.dravator.mobile.wxgc.adapter.user.MessageAdapter;
import net.dravator.mobile.wxgc.event.UnRedMessageEvent;
import net.dravator.mobile.wxgc.util.NetWork;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的消息列表
 */

public class MyMessageFragment extends HBaseRecyclerViewFragment<MessageData> implements GetMymessageWrapper.ViewModel {

    private GetMymessageWrapper.Presenter presenter;
    /**
     * Starts at 1, reset on pull-down, raised on load-more and lowered after a failed one.
     */
    public int pageIndex = 1;
    public boolean isRefresh = true;
    private String userId;

    public static MyMessageFragment newInstance(String userId) {
        MyMessageFragment fragment = new MyMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new GetMymessagePresenter(getActivity(), this);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // userId comes only from the arguments set by newInstance, not from preferences;
            // without arguments it stays null.
            userId = bundle.getString("userId");
        }

        // Offline, no request is sent and the no-network state shows; a later pull-down still
        // requests.
        if (NetWork.getNetworkStatus()) {
            mEmptyLayout.setErrorType(2);
            presenter.getMyMessageList(userId, pageIndex);
        } else {
            mEmptyLayout.setErrorType(1);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }
    }

    @Override
    public void setPresenter(GetMymessageWrapper.Presenter presenter) {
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
    public void onPullDown() {
        pageIndex = 1;
        isRefresh = true;
        presenter.getMyMessageList(userId, pageIndex);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        isRefresh = false;
        presenter.getMyMessageList(userId, pageIndex);
    }

    @Override
    public void handleMyMessageListResult(MyMessageListResult result) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (result != null && result.isSucc()) {
            // Successful results go to the adapter even when empty or null; on refresh they
            // replace the old rows.
            mAdapter.addList(isRefresh, result.list);
            mAdapter.notifyDataSetChanged();
        }

        // Runs before the rollback below, so it sees the raised page: a failed load-more of page 2
        // skips the empty state, then pageIndex returns to 1.
        if (pageIndex == 1 && (result == null || result.list == null || result.list.size() <= 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_message);
        }
        if (!isRefresh && (result == null || !result.isSucc())) {
            pageIndex--;
        }

    }

    @Override
    public void handleDoReadNews(DoReadMsgResult result) {
        if (result != null && result.isSucc()) {
            // The event carries no data; subscribers only learn that a message was marked read.
            EventBus.getDefault().post(new UnRedMessageEvent());
        }
    }


    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.dialog_line), 1);
    }


    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        mAdapter = new MessageAdapter(getActivity(), null);
        return mAdapter;
    }

    @Override
    public void itemClick(int position, MessageData bean) {
        super.itemClick(position, bean);
        if (null != bean) {
            // Only state 1 is reported read; the detail link below is checked separately, so one
            // tap can do both.
            if (bean.state == 1) {
                // 标记为已读
                presenter.doReadNews(bean.id);
            }

            // Opens only with a non-empty subjectId and sourceIsExist equal to 1.
            if (!TextUtils.isEmpty(bean.subjectId) && bean.sourceIsExist == 1) {
                // 跳转至爆料详情页
                BurstDetailActivity.show(getActivity(), bean.subjectId);
            }
        }
    }
}
