/*
 * Declares a topic content list View, with getmContext for a Context, and a Model that fetches
 * pages of SpecialGroupBean and video play auth as RxJava Observables of BaseResponse.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialGroupBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link SpecialListContract} 的契约类
 * <p>
 * ================================================
 */
public interface SpecialListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void getVideoPlayAuthResult(LiveVideoBean videoById);

        void noInterNet();

        Context getmContext();
    }

    interface Model extends IModel {

        /**
         * pageId is a boxed Integer and may be null, while topicId and type pick the list.
         */
        Observable<BaseResponse<List<SpecialGroupBean>>> getTopicContentList(String topicId, String type, Integer pageId);

        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);
    }

}
