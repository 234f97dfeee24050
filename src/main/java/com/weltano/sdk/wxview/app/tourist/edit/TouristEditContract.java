package com.weltano.sdk.wxview.app.tourist.edit;

import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

/**
 * MVP--游客编辑Contract
 */

public class TouristEditContract {

    /**
     * Implemented by TouristEditActivity. Each success callback sets the result and finishes the
     * screen.
     */
    interface View extends BaseView {

        /**
         * 添加游客成功
         * @param guider 游客的信息
         */
        void doAddSuccess(Guider guider);

        /**
         * 修改游客信息成功
         * @param guider 游客的信息
         */
        void doEditSuccess(Guider guider);

        /**
         * 删除游客信息成功
         */
        void doDeleteSuccess();

    }

    /**
     * The phone passed to add may be null, and the activity always passes null there. travelId is
     * the guider's travelerId.
     */
    interface Present extends BasePresent {

        /**
         * 添加游客
         * @param travelerName 姓名
         * @param travelerCertNo 身份证
         * @param phone 手机号码
         */
        void addTourist(String travelerName, String travelerCertNo, String phone);

        /**
         * 修改游客信息
         * @param travelId 游客的ID
         * @param travelerName 姓名
         * @param travelerCertNo 身份证
         * @param phone 手机号码
         */
        void updateTourist(int travelId, String travelerName, String travelerCertNo, String phone);

        /**
         * 删除游客
         * @param travelId 游客的ID
         */
        void deleteTourist(int travelId);

    }

}
