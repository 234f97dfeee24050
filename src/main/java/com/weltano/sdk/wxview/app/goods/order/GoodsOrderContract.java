/*
 * Defines the view and presenter interfaces of the order screen: the presenter loads a spec by id
 * and answers with renderGoodSpec, supplies the default contact phone and receives the collected
 * order in createOrder, and backToFront lets it close the screen.
 */
package com.weltano.sdk.wxview.app.goods.order;

import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.ArrayList;
import java.util.Date;

public class GoodsOrderContract {

    interface View extends BaseView {
        void showOrderHead(String name, float price);

        void showTravelDate(Date date);

        void showTotal(float sum);

        void renderGoodSpec(GoodsSpec spec);

        void backToFront();
    }

    interface Present extends BasePresent {
        String getUserPhone();

        void loadGoodSpecById(int specId);

        void createOrder(GoodsSpec goodsSpec, String phone, int ticketCount,
                         Date date, ArrayList<Guider> guiderList);
    }
}
