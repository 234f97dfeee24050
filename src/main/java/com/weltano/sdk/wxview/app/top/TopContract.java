/*
 * Defines the contract between the top screen and its presenter. The view only receives the
 * category list, while the presenter owns that list, maps positions to category ids and adds or
 * removes the subscription category according to login state.
 */
package com.weltano.sdk.wxview.app.top;

import com.weltano.sdk.wxview.bean.InfoCategory;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.List;

public class TopContract {

    interface View extends BaseView {

        void showInfoCategory(List<InfoCategory> datas);

    }

    interface Present extends BasePresent {

        int getPositionByCategoryId(int categoryId);

        int getCategoryIdByPosition(int position);

        void loadInfoCategory();

        boolean isUserLogin();

        void removeSubscriptionCategory();

        void addSubscriptionCategory();

        List<InfoCategory> getDatas();

    }
}
