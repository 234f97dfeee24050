package net.dravator.mobile.presenter.user;

import mobile.xinhuamm.model.attention.FollowResult;
import mobile.xinhuamm.model.attention.MyFansResult;
import mobile.xinhuamm.model.attention.UnFollowResult;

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
