/*
 * Covers invitation codes. The Model fetches the people a user has invited, paged by an int page
 * number and size; it also fetches the user's own code and submits a code entered by the user. The
 * View receives each result bean, and the invited list arrives with its page number.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MyInvitationUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInvitationBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 我的邀请码
 */

public interface MyInvitationCodeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        void getMyInvitationListResult(MyInvitationUserBean bean,int pageNum);
        void getUserInvitationCodeResult(UserInvitationBean userInvitationBean);
        void noInternet();
        /**
         * Receives the AddInvitationBean that addInvitationCode returns after a code is submitted.
         */
        void onInvitationStateResult(AddInvitationBean addInvitationBean);
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取我邀请的人
        Observable<BaseResponse<MyInvitationUserBean>> getMyInvitationList(String userId, int pageNum, int mPageSize);
        //获取当前用户邀请码
        Observable<BaseResponse<UserInvitationBean>> getUserInvitationCode(String userId);
        //填写邀请码
        Observable<BaseResponse<AddInvitationBean>> addInvitationCode(String userId, String invitationCode);
    }
}
