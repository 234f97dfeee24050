/*
 * Pairs the tourist list view, which displays loaded travellers, with a presenter that loads them
 * and owns the list.
 */
package com.weltano.sdk.wxview.app.tourist.list;

import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.List;

public class TouristListContract {

    interface View extends BaseView {
        void showTourist();
    }

    interface Present extends BasePresent {
        void loadTourist();

        List<Guider> getDataList();
    }
}
