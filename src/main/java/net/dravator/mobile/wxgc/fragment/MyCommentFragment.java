/*
 * Lists the signed-in user's comments page by page and opens the commented content on tap.
 * initData creates the presenter and, when online, requests page 1 with the stored user id.
 * Pull-down and load-more set pageIndex and isRefresh before asking again. handleCommentList fills
 * the adapter, shows the empty state or rolls pageIndex back. itemClick requests article details,
 * which handleGetArticleDetails turns into navigation.
 */
package net.dravator.mobile.wxgc.fragment;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.HToast;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.CommentData;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.user.MyCommentListResult;

import net.dravator.mobile.presenter.user.MyCommentListPresenter;
import net.dravator.mobile.presenter.user.MyCommentListWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.user.CommentAdapter;
import net.dravator.mobile.wxgc.comm.SharedPreferencesKey;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

/**
 * 我的评论Fragment
 */

public class MyCommentFragment extends HBaseRecyclerViewFragment<CommentData> implements MyCommentListWrapper.ViewModel {

    /**
     * Must be set by initData or setPresenter before onStart, which calls start on it.
     */
    private MyCommentListWrapper.Presenter presenter;
    /**
     * True for a replace, false for an append; handleCommentList reads it to choose between
     * clearing and rolling back.
     */
    private boolean isRefresh = true;
    /**
     * Starts at 1; load-more raises it before requesting, pull-down resets it, a failed load-more
     * lowers it again.
     */
    private int pageIndex = 1;

    @Override
    public void initData() {
        super.initData();
        presenter = new MyCommentListPresenter(getActivity(), this);
        // Offline, no request is made and only the no-network state shows; a later pull-down still
        // sends one.
        if (NetWork.getNetworkStatus()) {
            mEmptyLayout.setErrorType(2);
            presenter.getCommentList(SharedPreferencesBase.getInstance(getActivity()).getStrParams(SharedPreferencesKey.USER_ID), pageIndex);
        } else {
            mEmptyLayout.setErrorType(1);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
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
    public void setPresenter(MyCommentListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleCommentList(MyCommentListResult result) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);

        if (result != null && result.isSucc() && result.list != null) {
            // The result is an array, so rows are copied into a List before the adapter takes
            // them.
            if (result.list.length > 0) {
                List<CommentData> list = new ArrayList<>();
                for (int i = 0; i < result.list.length; i++) {
                    list.add(result.list[i]);
                }

                mAdapter.addList(isRefresh , list);
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty page during a refresh clears old rows with an empty list; an empty
                // load-more page keeps them.
                if (isRefresh) {
                    mAdapter.addList(true, new ArrayList<CommentData>());
                    mAdapter.notifyDataSetChanged();
                }
                // An empty first page shows the empty state below instead of this toast.
                if (pageIndex > 1) {
                    HToast.showShort(R.string.nomore_data);
                }
            }
        } else if (!isRefresh) {
            // Reached on failure or a null list; only load-more rolls back, so a failed page 3
            // returns to 2 and the next scroll retries 3.
            pageIndex--;
        }

        // Runs after the branches above, so it also fires on failure: any first-page result
        // without rows shows the comment empty state.
        if (pageIndex == 1 && (result == null || null == result.list || result.list.length <= 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_comment);
        }
    }

    @Override
    public void handleGetArticleDetails(GetArticleDetailsResult result) {
        if (result != null && result.isSucc()) {
            // Copies the detail fields into a list item so NewsSkipUtil.skip can open it;
            // shareSummary becomes description.
            GetContentListData data = new GetContentListData();
            data.url = result.url;
            data.id = result.id;
            data.contentType = result.contentType;
            data.description = result.shareSummary;
            data.mSharePic_s = result.mSharePic_s;
            data.title = result.title;
            data.isComment = result.isComment;
            data.isShield = result.isShield;
            data.islogin = result.islogin;
            data.ischeck = result.ischeck;
            data.isPraised = result.isPraised;
            data.channelCode = result.channelCode;
            data.commentCount = result.commentCount;
            data.praiseCount = result.praiseCount;
            data.mListpattern = result.mListpattern;
            data.mCoverImg_s = result.mCoverImg_s;
            data.moVideoPath = result.moVideoPath;

            NewsSkipUtil.skip(mContext, data);
        }
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Assigns mAdapter directly as well as returning it.
        mAdapter = new CommentAdapter(getActivity(), null);
        return mAdapter;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1, getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.BOTH;
    }

    @Override
    public void onPullDown() {
        super.onPullDown();
        isRefresh = true;
        pageIndex = 1;
        presenter.getCommentList(SharedPreferencesBase.getInstance(getActivity()).getStrParams(SharedPreferencesKey.USER_ID), pageIndex);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        isRefresh = false;
        pageIndex++;
        presenter.getCommentList(SharedPreferencesBase.getInstance(getActivity()).getStrParams(SharedPreferencesKey.USER_ID), pageIndex);
    }

    @Override
    public void itemClick(int position, CommentData bean) {
        super.itemClick(position, bean);
        if (null != bean) {
            // Navigation waits for this request: handleGetArticleDetails opens the content only on
            // success. The phone IMEI and stored user id go with the content id.
            presenter.getArticalDetails(bean.contentId, PhoneUtils.getPhoneIMEI(getActivity()), SharedPreferencesBase.getInstance(getActivity()).getStrParams(SharedPreferencesKey.USER_ID));
        }
    }
}
