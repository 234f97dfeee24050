/*
 * Feeds the profile page with the unread message count and the user's details, each fetched by
 * userId.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Takes a primitive int while the Model yields an Integer, so a null count must be handled
         * before this call, because unboxing null throws NullPointerException.
         */
        void getusermessagenumberResult(int result);
        void getUserInfoResult(UserInfoBean userInfoBean);
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //消息条数
        Observable<BaseResponse<Integer>> getusermessagenumber(String userId);
        //我的个人详情
        Observable<BaseResponse<UserInfoBean>> getUserInfo(String userId);
    }
}
