/*
 * Declares the View callbacks and Model requests for a screen built on WeChat kind lists,
 * subscriptions and AllWxhBean data. Each Model method returns an RxJava Observable of
 * BaseResponse.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.AllWxhBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberLeftBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link PublicNumberContract} 的契约类
 * <p>
 * ================================================
 */
public interface PublicNumberContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void listWeChatKindResult(List<PublicNumberLeftBean> kindList);

        /**
         * Carries the affected list position, letting the View act on one row rather than the
         * whole screen.
         */
        void noInternet(int position);

        /**
         * Gets back the kind name, id and position along with the success, so the row can be
         * updated without holding request state elsewhere.
         */
        void subCancelWxhSucess(String kindName, String id, int position);

        /**
         * status is a raw int whose values are set by the calling code, not by this interface.
         */
        void subscribeWeChatResult(int status, int position);

        /**
         * dataType is passed alongside the AllWxhBean. getAllWxh itself takes only userId, so the
         * caller supplies dataType.
         */
        void listAllWxh(AllWxhBean allWxh, String dataType);

    }

    interface Model extends IModel {
        /**
         * type is a free String, and the interface puts no limit on its values.
         */
        Observable<BaseResponse<String>> subCancleWxh(String categoryId,String accessToken, String type);

        Observable<BaseResponse<List<PublicNumberLeftBean>>> listWeChatKind(String accessToken);

        /**
         * pageId is a boxed Integer, so null can be passed, and what the request does then depends
         * on the implementation.
         */
        Observable<BaseResponse<List<PublicNumberBean>>> listSubWeChat(String categoryId, String accessToken, Integer pageId);

        Observable<BaseResponse<String>> subscribeWeChat(String accessToken, String wxhId);

        Observable<BaseResponse<AllWxhBean>> getAllWxh(String userId);

        Observable<BaseResponse<String>> unSubscribeWeChat(String userId, String nodeUuid);
    }

}
