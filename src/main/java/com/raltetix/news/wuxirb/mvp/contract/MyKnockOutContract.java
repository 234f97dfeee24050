/*
 * Lists the user's submitted tips page by page; the Model takes only userId and an int page
 * number, with no page size.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 我的爆料
 */

public interface MyKnockOutContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        /**
         * Unlike the other paged callbacks in these contracts, it gets only the items and no page
         * number.
         */
        void getmyBurstListResult(List<KnockOutBean> knockOutBeans);
        void noInternet();
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //用户爆料列表
        Observable<BaseResponse<List<KnockOutBean>>> getmyBurstList(String userId, int pageNum);
    }
}
