/*
 * Loads notification categories for the current user and pushes them to the view.
 * loadNotificationCategory shows a loading state and requests the categories over the network. On
 * success it replaces the contents of one long-lived list and passes that same list to showData;
 * on failure it only hides the loading state.
 */
package com.weltano.sdk.wxview.app.notification.center;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.NotificationCategory;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MsgNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterPresent implements NotificationCenterContract.Present {
    /**
     * Never replaced after construction, only cleared and refilled, so an adapter built over it
     * sees each new result.
     */
    private List<NotificationCategory> mDatas = null;
    private NotificationCenterContract.View mView;


    public NotificationCenterPresent(NotificationCenterContract.View view){
        mView = view;
        mDatas = new ArrayList<>();
    }

    @Override
    public void loadNotificationCategory() {
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        // Without a user id no request is sent and the loading indicator is never shown.
        if(user == null || TextUtils.isEmpty(user.getUserId())) return; //没有登录不请求

        mView.showLoading(true);
        MsgNetWork.listNotificationCategory(mView.getViewContext(), user.getUserId(), new ParseJsonCallback<List<NotificationCategory>>(mView.getViewContext()) {
            @Override
            protected void onSuccess(long requestId, List<NotificationCategory> objectBean) {
                mView.dismissLoading();
                if(mDatas.size()>0){
                    mDatas.clear();
                }

                // A null or empty response leaves the list empty, so the view falls back to its
                // empty state; a failed request keeps the previous entries.
                if(!CommonUtils.isListEmpty(objectBean)){
                    mDatas.addAll(objectBean);
                }

                mView.showData(mDatas);
            }

            @Override
            protected void onFailed(HttpError e) {
                super.onFailed(e);
                mView.dismissLoading();
            }
        });

    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        mView = null;
    }
}
