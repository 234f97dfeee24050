/*
 * Backs a screen of followed accounts and reporters. The Model lists subscriptions and toggles
 * follow state, and the View receives the lists and the toggle results. Accounts are paged by an
 * int page number, while the reporter list takes only a userId.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonMaccBean;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonReporterBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 我的关注
 */

public interface MyAttentionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        void listUserSubAccountResult(List<FocusonMaccBean> users,int pageNo);
        /**
         * Returns the list position along with the result string, so the toggled row can be
         * identified; attentionReporterResult does the same for reporters.
         */
        void attentionWxhResult(String result,int position);
        void listUserSubReporterResult(List<FocusonReporterBean> bean);
        void attentionReporterResult(String result,int position);
        void noInternet();
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //我的关注公众号列表
        Observable<BaseResponse<List<FocusonMaccBean>>> listUserSubAccount(String userId, int pageNum);
        //订阅公众号、取消订阅公众号
        Observable<BaseResponse<String>> attentionWxh(String userId, String accountId,String state);
        //我关注的记者列表
        Observable<BaseResponse<List<FocusonReporterBean>>> listUserSubReporter(String userId);
        //关注记者状态(1.关注,0.取消关注)
        Observable<BaseResponse<String>> attentionReporter(String userId, String reporterId,String state);
    }
}
