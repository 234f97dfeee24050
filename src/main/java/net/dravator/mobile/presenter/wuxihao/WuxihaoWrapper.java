/*
 * Contract for the screen served by WuxihaoPresenter: five Presenter requests, each answered by
 * one ViewModel handler carrying its typed result. They cover channel details by alias, the
 * carousel list, the recommended list, a paged content list and a per-user paged content list.
 */
package net.dravator.mobile.presenter.wuxihao;

import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.wechat.GetRecomListResult;
import mobile.dravator.model.wechat.WxContentListResult;
import mobile.dravator.model.wechat.WxSubContentListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface WuxihaoWrapper {
    interface ViewModel extends IBaseView<Presenter> {
        void handleGetDetailByCode(GetDetailByCodeResult getDetailByCodeResult);

        void handleGetCarouseListResult(GetCarouselListResult getCarouselListResult);

        void handleGetRecomListResult(GetRecomListResult getRecomListResult);

        void handleWxContentListResult(WxContentListResult wxContentListResult);

        void handleWxSubContentListResult(WxSubContentListResult wxSubContentListResult);
    }

    interface Presenter extends IBasePresenter {
        void getDetailByCode(String alias);

        void getCarouseList(String channelId);

        void getRecomList();

        /**
         * Parameter names here differ from the implementation's (pageNum, pageSize); only their
         * order binds callers.
         */
        void getWxContentList(int PAGE_NUM, int PAGE_SIZE);

        void getSubContentList(String userId, int page, int sizePage);
    }
}
