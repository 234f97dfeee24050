/*
 * Contract for the user space screen. It pairs a profile request and a message-list request with
 * handlers for GetUserInfoResult and MyMessageListResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.MyMessageListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface GetSpaceInfoWrapper {
    interface Presenter extends IBasePresenter {
        /**
         * The third argument, pageNum, is what GetSpaceInfoPresenter sends under the key pageNum.
         */
        void getMyMessageList(String id, int msgType, int pageNum);

        void getUserInfo(String id);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleUserInfoResult(GetUserInfoResult ret);

        void handleMyMessageListResult(MyMessageListResult ret);
    }
}
