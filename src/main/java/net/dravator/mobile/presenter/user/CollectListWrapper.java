/*
 * Contract for the collection list screen. It pairs the list and remove requests with handlers for
 * their GetCollectionListResult and BaseResponse replies.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.GetCollectionListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface CollectListWrapper {
    interface Presenter extends IBasePresenter {
        void getCollectionList(String uerID, int type, int pageNum);

        /**
         * The first argument is content ids, the second the user id. CollectListPresenter sends
         * them as contentIds and userId.
         */
        void removeCollection(String contentIDs, String userId);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleCollectionListResult(GetCollectionListResult ret);

        void handleRemoveCollectionResult(BaseResponse ret);
    }
}
