/*
 * Defines both sides of the news screen contract. Presenter lists every request the screen can
 * make: paged content and carousel lists, search, picture details, static lists, read counts,
 * likes and collections. ViewModel has one result handler per request. NewsPresenter pairs each
 * request with its handler through a shared requestCode, so adding a request means adding a method
 * on both sides and a branch in handleReply.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetListConChildResult;
import mobile.dravator.model.content.GetPicDetailsResult;
import mobile.dravator.model.content.GetReadCountResult;
import mobile.dravator.model.content.GetStaticContentListResult;
import mobile.dravator.model.content.PraiseResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface NewsWrapper {

    interface Presenter extends IBasePresenter {

        void getContentList(String channelId, int contentType, int pageSize, int pageNo);

        void getCarouseList(String channelId);

        void search(String keyword, String channelId, int pageSize, int pageNum);

        void getPicDetails(String contentId, String userId, String appId);

        void getDetailByCode(String alias);

        void getStaticContentList(String url);

        void getReadCount(String contentIds);

        void getListConChild(String channelId, int isChild, int type, String keyword, int pageNum, int pageSize);

        /**
         * praised and unPraised both report a PraiseResult, but each goes to its own handler.
         */
        void praised(String contentId, String userId, String appId);

        void unPraised(String contentId, String userId, String appId);

        void doCollect(String contentId, String userId, String appId, int type);

        /**
         * removeCollection takes contentIds as one string, unlike doCollect's single contentId.
         */
        void removeCollection(String contentIds, String userId, String appId);
    }

    interface ViewModel extends IBaseView<Presenter> {

        void handleGetContentListResult(GetContentListResult result);

        void handleGetCarouseListResult(GetCarouselListResult result);

        void handleSearchResult(SearchResult result);

        void handleGetPicDetails(GetPicDetailsResult result);

        void handleGetDetailByCode(GetDetailByCodeResult result);

        void handleStaticContentListResult(GetStaticContentListResult result);

        void handReadCountResult(GetReadCountResult result);

        void handleGetListConChildResult(GetListConChildResult result);

        void handlePraisedResult(PraiseResult result);

        void handleUnPraisedResult(PraiseResult result);

        /**
         * Collect and remove results use the generic BaseResponse type.
         */
        void handleCollectResult(BaseResponse result);

        void handleRemoveCollectionResult(BaseResponse result);
    }
}
