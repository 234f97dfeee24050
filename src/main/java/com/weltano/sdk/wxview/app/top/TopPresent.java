/*
 * Owns the list of categories shown as tabs. It loads that list over the network on start,
 * remembers the category whose id is SUBSCRIPTION_ID, and hands the same list instance to the
 * view. Later adds and removes therefore edit the list that the pager adapter reads, and the
 * position and id lookups read that list as well. Login state comes from the stored user.
 */
package com.weltano.sdk.wxview.app.top;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.InfoCategory;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.ArrayList;
import java.util.List;

public class TopPresent implements TopContract.Present {

    /**
     * The category id that marks the subscription tab, which is hidden while the user is logged
     * out.
     */
    private final int SUBSCRIPTION_ID = 2;
    private TopContract.View mView = null;
    /**
     * Shared with the view and the pager adapter by reference; it is only mutated, never
     * reassigned.
     */
    private List<InfoCategory> mDatas = new ArrayList<>();
    private InfoCategory mSubscription = null;

    public TopPresent(TopContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        loadInfoCategory();
    }

    @Override
    public void destroy() {

    }

    @Override
    public List<InfoCategory> getDatas() {
        return mDatas;
    }

    @Override
    public void loadInfoCategory() {
        InfoNetWork.listInfoCategory(mView.getViewContext(), new ParseJsonCallback<List<InfoCategory>>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }

            @Override
            protected void onSuccess(long httpResultCode, List<InfoCategory> result) {
                // A null or empty result leaves the list untouched, and the view is never called.
                if (!CommonUtils.isListEmpty(result)) {
                    mDatas.addAll(result);

                    // Only the first category with the subscription id is kept; if none matches,
                    // mSubscription stays null and addSubscriptionCategory returns early.
                    for(InfoCategory data : result) {
                        if (data.getCategoryId() == SUBSCRIPTION_ID) {
                            mSubscription = data;
                            break;
                        }
                    }
                    mView.showInfoCategory(mDatas);
                }
            }
        });
    }

    @Override
    public void removeSubscriptionCategory() {
        // When no subscription category was found, mSubscription is null and nothing is removed.
        if (mDatas.contains(mSubscription)) {
            mDatas.remove(mSubscription);
        }
    }

    @Override
    public void addSubscriptionCategory() {
        if (mSubscription == null || mDatas.contains(mSubscription)) {
            return;
        }
        // Goes right after the first tab, or first when it was the only category.
        mDatas.add(Math.min(1, mDatas.size()), mSubscription);
    }

    @Override
    public int getCategoryIdByPosition(int position) {
        // A position at or beyond the list size, or a null entry, yields -1.
        if (mDatas.size() > position && mDatas.get(position) != null) {
            return mDatas.get(position).getCategoryId();
        }
        return -1;
    }

    @Override
    public int getPositionByCategoryId(int categoryId) {
        // Defaults to 0, so an id that is not found selects the first tab.
        int index = 0;
        for(int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getCategoryId() == categoryId) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public boolean isUserLogin() {
        UserBean bean = UserManager.getInstance().getUser(mView.getViewContext());
        // Counts as logged in only when a stored user exists and its user id is non-empty.
        return bean != null && !TextUtils.isEmpty(bean.getUserId());
    }
}
