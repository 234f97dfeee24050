/*
 * Pairs the leader screen's view contract, which has one callback per result type, with the
 * presenter contract that issues the three matching requests.
 */
package net.dravator.mobile.presenter.leader;

import mobile.dravator.model.leader.LeaderContentResult;
import mobile.dravator.model.leader.LeaderDetailResult;
import mobile.dravator.model.leader.LeaderListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface LeaderWrapper {
    /**
     * Each callback takes the parsed reply for one request code and may be handed null.
     */
    interface ViewModel extends IBaseView<Presenter> {
        void handleLeaderListResult(LeaderListResult result);

        void handlerLeaderDetailResult(LeaderDetailResult result);

        void hanglerLeaderContentResult(LeaderContentResult result);
    }


    interface Presenter extends IBasePresenter {
        void getLeaders(int pageNum, int pageSize);

        void getLeaderDetail(String id);

        void  getLeaderContent(String leaderId,int pageNum);
    }
}
