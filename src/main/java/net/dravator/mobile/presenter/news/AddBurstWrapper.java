/*
 * Declares the contract between the burst-posting screen and its presenter: the presenter sends
 * post and upload requests, and the view receives their results.
 */
package net.dravator.mobile.presenter.news;

import java.util.ArrayList;

import mobile.dravator.model.burst.AddBurstResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface AddBurstWrapper {
    /**
     * Implemented by the screen; each handler receives the parcelable result of one reply.
     */
    interface ViewModel extends IBaseView<Presenter>{
        void handleAddBurstResult(AddBurstResult item);
        void handleUploadFileResult(UploadFileResult item);
    }

    interface Presenter extends IBasePresenter {
        void addBurst(String id, String title, String content, String userId, String area, String phone);
        void uploadFile(ArrayList<String> list, String id, int type);

    }
}
