/*
 * Profile contract: the presenter fetches and updates user info, logs out and uploads a list of
 * image paths, and the view gets one callback per operation. Every uploaded image reports through
 * the same handleUploadFileResult, so the view receives that callback once per path.
 */
package net.dravator.mobile.presenter.user;

import java.util.ArrayList;

import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.LogoutResult;
import mobile.dravator.model.user.UpdateUserInfoResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface UserInfoWrapper {

    interface ViewModel extends IBaseView<Presenter> {

        void handleUserInfoResult(GetUserInfoResult result);

        void handleUpdateUserInfo(UpdateUserInfoResult result);

        void handleLogoutResult(LogoutResult result);

        void handleUploadFileResult(UploadFileResult result);
    }

    interface Presenter extends IBasePresenter {

        void getUserInfo(String userId);

        void updateUserInfo(String comment, String headimage, String appid, int sex, String userName, String backgroud);

        void logout(String userId);

        /**
         * Takes a list of paths, unlike the single path in UploadFileWrapper.
         */
        void uploadFile(ArrayList<String> paths, String userId, int type);

    }
}
