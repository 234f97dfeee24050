/*
 * Minimal contract for a vertical video screen: the presenter requests one article's details, and
 * the view receives them through a single handler.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.content.GetArticleDetailsResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface VerticalVideoWrapper {

    interface ViewModel extends IBaseView<Presenter> {

        void handleGetArticalDetails(GetArticleDetailsResult result);
    }

    interface Presenter extends IBasePresenter {
        void getArticalDetails(String contentId, String appid, String userId);
    }

}
