/*
 * Lists the user's sign-ups, fetched by userId with a page number and page size.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MySignUpListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 我的报名
 */

public interface MySignUpListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        void listResult(List<MySignUpListBean> mySignUpListBeans);
        void noInternet();
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Page number and size are boxed Integers, so null compiles where an int would not; page 1
         * with size 20 is activityList(userId, 1, 20).
         */
        Observable<BaseResponse<List<MySignUpListBean>>> activityList(String userId, Integer pageNum, Integer pageSize);
    }
}
