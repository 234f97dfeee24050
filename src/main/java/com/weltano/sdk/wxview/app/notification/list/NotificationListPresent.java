/*
 * Loads a category's notifications page by page for the signed-in user and feeds them to the list
 * view. loadNotificationByCategoryId requests the page given by the inherited mPageNum. On the
 * first page it also marks that category read on the server. Every reply closes the loading
 * indicator and the refresh or load-more state. Results go to the inherited handleResult, while
 * finalShowResult appends a page to the inherited mDatas and shows the whole list.
 */
package com.weltano.sdk.wxview.app.notification.list;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.Notification;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MsgNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

public class NotificationListPresent extends NotificationListContract.Present {


    public NotificationListPresent(NotificationListContract.View view) {
        super(view);
    }

    @Override
    public void start() {}

    @Override
    public void destroy() {
        mView = null;
    }

    /**
     * Without a signed-in user with a non-empty id, no request is made, no loading is shown and
     * the view is left as it was.
     */
    @Override
    void loadNotificationByCategoryId(int categoryId, boolean isRefresh, boolean isLoadMore) {
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            mView.showLoading(true);
            MsgNetWork.listNotificationByCategoryId(mView.getViewContext(), user.getUserId(), categoryId, mPageNum,
                new ParseJsonCallback<List<Notification>>(mView.getViewContext()) {
                    @Override
                    protected void onSuccess(long code, List<Notification> list) {
                        // Marking read only for page one means the category's unread state is
                        // cleared once per first load or refresh, not again for each load-more
                        // page.
                        if (mPageNum == 1) {
                            updateReadByCategoryId(categoryId);
                        }
                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                        handleResult(list);
                    }

                    @Override
                    protected void onFailed(HttpError e) {
                        super.onFailed(e);
                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                        // A failed first page shows the list kept so far again, so the view still
                        // gets a showData call; a failed later page just ends the load-more.
                        if(mPageNum == 1) {
                            mView.showData(mDatas);
                        }
                    }
                });
        }
    }


    /**
     * The reply is ignored, so a failed mark-read changes nothing on screen and is not retried.
     */
    @Override
    void updateReadByCategoryId(int categoryId) {
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            MsgNetWork.updateNotificationReadByCategoryId(mView.getViewContext(), user.getUserId(), categoryId,
                    new ParseJsonCallback<Boolean>(mView.getViewContext()) {
                        @Override
                        protected void onSuccess(long code, Boolean list) {
                        }
                    });
        }
    }

    @Override
    public void finalShowResult(List list) {
        // Appends rather than replaces, so a refresh must find mDatas already cleared or the old
        // items stay ahead of the new page.
        mDatas.addAll(list);
        mView.showData(mDatas);
    }
}
