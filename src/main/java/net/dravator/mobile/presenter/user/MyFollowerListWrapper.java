/*
 * Ties the followed-users presenter to its view. There are three requests, the list page, follow
 * and unfollow, and each is answered through its own callback with its own result type.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.attention.FollowResult;
import mobile.dravator.model.attention.MyFollowResult;
import mobile.dravator.model.attention.UnFollowResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

/**
 * 类描述：关注
 *
 */
public interface MyFollowerListWrapper {
    interface Presenter extends IBasePresenter {
        void getMyFollowerListResult(String userId, int pageNum, int pageSize);
        void follow(String userId, String beFollow);
        void unFollow(String userId, String beFollow);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleMyFollowerListResult(MyFollowResult result);
        void handleFollowResult(FollowResult result);
        void handleUnFollowResult(UnFollowResult result);
    }
}
