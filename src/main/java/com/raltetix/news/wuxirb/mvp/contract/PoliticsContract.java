/*
 * Pairs a View that receives leader category data with a Model that fetches it as RxJava
 * Observables wrapped in BaseResponse. The Model and View methods match by type.
 * leaderListCategory yields a List of LeaderListCateGoryBean, which is the element type
 * leaderListCategoryResult takes. leaderListLeaderByCategory, keyed by categoryId, yields the
 * LeaderByCategoryBean that leaderListLeaderByCategoryResult takes.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderByCategoryBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderListCateGoryBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link PoliticsContract} 的契约类
 * <p>
 * ================================================
 */
public interface PoliticsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void leaderListCategoryResult(List<LeaderListCateGoryBean> leaderByCategory);

        void leaderListLeaderByCategoryResult(LeaderByCategoryBean leaderByCategory);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<LeaderListCateGoryBean>>> leaderListCategory();

        Observable<BaseResponse<LeaderByCategoryBean>> leaderListLeaderByCategory(String categoryId);
    }
}
