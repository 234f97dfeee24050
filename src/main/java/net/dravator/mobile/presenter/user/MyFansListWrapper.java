/*
 * Ties the fans-list presenter to its view. There are three requests, the fans page, follow and
 * unfollow, and each has its own callback and result type.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.attention.FollowResult;
import mobile.dravator.model.attention.MyFansResult;
import mobile.dravator.model.attention.UnFollowResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

/**
 * 类描述：粉丝
 *
 */
public interface MyFansListWrapper {
    interface Presenter extends IBasePresenter {
        void getMyFansListResult(String userId, int pageNum, int pageSize);
        void follow(String userId, String beFollow);
        void unFollow(String userId, String beFollow);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleMyFansListResult(MyFansResult result);
        void handleFollowResult(FollowResult result);
        void handleUnFollowResult(UnFollowResult result);
    }
}
