/*
 * Declares the view and model sides of a screen that loads a reporter list and sends question
 * content, with the view also getting the list callbacks of ViewForList.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 */
public interface AskAnswerActivityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView, ViewForList {

        /**
         * userId is an int here but a String in answerQuestionResult, which matches the types that
         * listReporterDialog and answerQuestion take.
         */
        void listReporterDialogResult(List<MyCommentsAskedReporterBean> data, int userId);

        void answerQuestionResult(String content, int position, String userId);
    }

    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {
        Observable<BaseResponse<List<MyCommentsAskedReporterBean>>> listReporterDialog(String siteId, int context, int userId);

        Observable<BaseResponse<String>> answerQuestion(String siteId, String userId, String content);
    }
}
