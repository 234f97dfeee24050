/*
 * Pairs the subject-posting contracts: the presenter loads blocks, uploads a list of image paths
 * for a user and type, and adds a subject. The view model gets one typed result for each request
 * kind, with one upload result for each uploaded image.
 */
package net.dravator.mobile.presenter.circle;

import java.util.ArrayList;

import mobile.dravator.model.block.BlockListResult;
import mobile.dravator.model.subject.AddSubjectResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface SendSubjectWrapper {

    public interface ViewModel extends IBaseView<Presenter> {
        void handleBlockListResult(BlockListResult result);
        void handleUploadFileResult(UploadFileResult result);
        void handleAddSubjectResult(AddSubjectResult result);
    }

    public interface Presenter extends IBasePresenter {
        void getBlockList(String pid);
        void uploadFile(ArrayList<String> imageList, String userId, int type);
        void addSubject(String id, String title, String content,String userId, String blockId);
    }
}
