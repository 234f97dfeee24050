/*
 * Loads the signed-in user's travellers from the server into a list it owns, and hands that list
 * out by reference through getDataList. After each successful load it calls back showTourist, and
 * the view shows the list.
 */
package com.weltano.sdk.wxview.app.tourist.list;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.ArrayList;
import java.util.List;

public class TouristListPresent implements TouristListContract.Present {

    private TouristListContract.View mView = null;
    private List<Guider> mGuiderList = new ArrayList<>();

    public TouristListPresent(TouristListContract.View view) {
        mView = view;
    }

    @Override
    public void loadTourist() {
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        // With no user or an empty user ID it returns without a request, without the loading
        // indicator and without calling showTourist.
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return;
        }

        mView.showLoading(true);
        MallNetWork.requestTravelerList(mView.getViewContext(), user.getUserId(), new ParseJsonCallback<List<Guider>>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                // On failure loading is dismissed, but showTourist is not called, so no adapter is
                // attached.
                mView.dismissLoading();
            }

            @Override
            protected void onSuccess(long code, List<Guider> data) {
                mView.dismissLoading();
                if (!CommonUtils.isListEmpty(data)) {
                    // Appends rather than replaces. An empty or null result adds nothing, but
                    // showTourist still runs so the view can show its empty state.
                    mGuiderList.addAll(data);
                }
                mView.showTourist();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Drops the view reference so the presenter no longer holds the screen.
        mView = null;
    }

    @Override
    public List<Guider> getDataList() {
        return mGuiderList;
    }
}
