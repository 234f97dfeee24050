/*
 * Declares the live scene contract: the presenter issues live-list, comment, collect,
 * scene-detail, subject-scene and read-count requests, and the view model has one callback for
 * each reply.
 */
package net.dravator.mobile.presenter.live;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetSceneDetailResult;
import mobile.dravator.model.scene.GetLiveListResult;
import mobile.dravator.model.subject.GetSubjectSceneResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface GailanLiveWrapper {

    interface ViewModel extends IBaseView<Presenter> {

        void handleGetLiveList(GetLiveListResult result);

        void handleDoComment(AddCommentResult result);

        void handleCollectResult(BaseResponse result);

        void handleGetSceneDetail(GetSceneDetailResult result);

        void handleSubjectSceneResult(GetSubjectSceneResult result);

        /**
         * Receives only the visit count from a successful read-count reply, not the whole result
         * object, and is not called when that reply fails.
         */
        void handleReadCountCount(int count);
    }


    interface Presenter extends IBasePresenter {

        void getLiveList(String sceneId);

        void doComment(String contentId, int type, String comment, int isVerif, String userId);

        void doCollect(String contentId, String userId, String appid);

        void getSceneDetail(String appid, String userId, String contentId);



        void getSubjectScene(String subjectId);

        void addReadCount(String contentId);
    }
}
