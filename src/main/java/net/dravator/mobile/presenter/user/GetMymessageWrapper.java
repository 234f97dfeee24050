/*
 * Contract for the message screen. Presenter has two message-list overloads, with and without a
 * message type, plus a mark-read call; ViewModel has one handler per result type.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.DoReadMsgResult;
import mobile.dravator.model.user.MyMessageListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface GetMymessageWrapper {
    interface Presenter extends IBasePresenter {
        void getMyMessageList(String id, int msgType, int pageNum);

        /**
         * Same reply handler as the three-argument overload. The only difference is that no type
         * is sent.
         */
        void getMyMessageList(String id, int pageNum);

        void doReadNews(String id);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleMyMessageListResult(MyMessageListResult ret);

        void handleDoReadNews(DoReadMsgResult ret);
    }
}
