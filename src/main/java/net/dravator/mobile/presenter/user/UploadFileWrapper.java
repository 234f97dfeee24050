/*
 * Single-file upload contract: the presenter's uploadFile takes a path, user id and type, and the
 * view receives the outcome through handleUploadFileResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface UploadFileWrapper {

    interface ViewModel extends IBaseView<Presenter> {

        void handleUploadFileResult(UploadFileResult result);
    }

    interface Presenter extends IBasePresenter {

        void uploadFile(String path, String userId, int type);
    }
}
