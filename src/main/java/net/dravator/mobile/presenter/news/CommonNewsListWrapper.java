/*
 * Declares the contract between a news list screen and its presenter. The presenter requests paged
 * content or a carousel list for a channel, and the view receives each typed result through its
 * matching handler.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface CommonNewsListWrapper {

    interface Presenter extends IBasePresenter {

        void getContentList(String channelId, int contentType, int pageSize, int pageNo);

        void getCarouseList(String channelId);
    }

    interface ViewModel extends IBaseView<Presenter> {

        void handleGetContentListResult(GetContentListResult result);

        void handleGetCarouseListResult(GetCarouselListResult result);
    }

}
