/*
 * Declares the view and model sides of a content page that loads HTML detail, share info and
 * points tasks. Each model call wraps its bean in a BaseResponse Observable, and the view callback
 * takes that same bean: NewsDetailBean, ShareBean, JiFenTaskListBean or its nested SignTasksBean.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 */
public interface CloudShowContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getContentDetailResult(NewsDetailBean data);

        /**
         * Takes the nested SignTasksBean that pointsEntry returns, while getJiFenTaskListResult
         * takes the outer bean from listPointsTask.
         */
        void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean);

        void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean);

        void getShareInfoResult(ShareBean data);

        Context getContext();
    }

    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {
        //获取正文html
        Observable<BaseResponse<NewsDetailBean>> getContentDetail(String siteId, String contentId,String userId);

        //获取积分签到任务
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);

        //积分详情签到的任务
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId,String watchVideo);
        //获取分享文章的信息
        Observable<BaseResponse<ShareBean>> getShareInfo(String contentId);
        Observable<BaseResponse<String>> logsUpload(String userId, String title);
    }
}
