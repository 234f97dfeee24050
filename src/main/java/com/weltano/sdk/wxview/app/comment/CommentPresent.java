/*
 * Loads comments page by page for an information item or a goods item, posts new information
 * comments, and reports login state. Both loaders request page mPageNum and end the load-more
 * gesture whether the request fails or succeeds. On success they pass the list to the base
 * handleResult, and finalShowResult appends pages to mDatas, which the activity's adapter wraps.
 * Posting only reports its outcome with a toast and leaves the list alone, because the activity
 * has already inserted the comment locally. A user counts as logged in only with a non-empty user
 * id.
 */
package com.weltano.sdk.wxview.app.comment;

import android.text.TextUtils;
import android.widget.Toast;

import com.weltano.sdk.wxview.bean.InfoComment;
import com.weltano.sdk.wxview.bean.TravelGoodsComment;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

/**
 * @Description 评论
 */
public class CommentPresent extends CommentContract.Present {

    public CommentPresent(CommentContract.View view) {
        super(view);
    }

    @Override
    public void loadInfoComments(String infoId, final boolean isLoadMore) {
        InfoNetWork.listInfoComment(mView.getViewContext(), infoId, mPageNum,
                new ParseJsonCallback<List<InfoComment>>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                        // The refresh flag is always false because the comment screen handles only
                        // load more.
                        mView.endRefreshOrLoadMore(false, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(long code, List<InfoComment> list) {
                        // The gesture ends before the result is handled, so the spinner stops even
                        // on an empty page.
                        mView.endRefreshOrLoadMore(false, isLoadMore);
                        handleResult(list);
                    }
                });
    }

    @Override
    public void loadGoodsComments(int goodsId, final boolean isLoadMore) {
        // Goods comments use the numeric id directly, while information comments take it as text.
        MallNetWork.requestGoodsComment(mView.getViewContext(), goodsId, mPageNum,
                new ParseJsonCallback<List<TravelGoodsComment>>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                        // The failure path mirrors the information load and only ends the gesture.
                        mView.endRefreshOrLoadMore(false, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(long code, List<TravelGoodsComment> list) {
                        mView.endRefreshOrLoadMore(false, isLoadMore);
                        handleResult(list);
                    }
                });
    }

    @Override
    public void updateInfoComments(String infoId, String comment) {
        // The Boolean result is not read, so any success response shows the success toast.
        InfoNetWork.writeComment(mView.getViewContext(), infoId, comment, new ParseJsonCallback<Boolean>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                // The failure toast follows the base callback's own error handling.
                Toast.makeText(mView.getViewContext(), "评论失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(long code, Boolean object) {
                Toast.makeText(mView.getViewContext(), "评论成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean isUserLogin() {
        UserBean userBean = UserManager.getInstance().getUser(mView.getViewContext());
        // A null user or an empty id counts as logged out.
        if (userBean == null || TextUtils.isEmpty(userBean.getUserId())) {
            return false;
        }
        return true;
    }

    @Override
    public void finalShowResult(List data) {
        // The new page is appended to the list the adapter wraps, and the whole list is passed on.
        // The activity ignores the argument either way.
        mDatas.addAll(data);
        mView.showData(mDatas);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Drops the view reference when the screen is torn down.
        mView = null;
    }
}
