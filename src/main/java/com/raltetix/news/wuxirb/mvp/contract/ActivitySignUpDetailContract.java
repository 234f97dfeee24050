/*
 * Declares the view and model sides of an activity sign-up detail screen. Each model method
 * returns an Observable of BaseResponse wrapping one bean, and the view has a result callback that
 * takes that same bean type: ActivitySignUpBean for info, VoteBean for voteInfo, SignUpInfoBean
 * for signUpInfo, NewsDetailBean for getContentDetail, JiFenTaskListBean for listPointsTask, its
 * nested SignTasksBean for pointsEntry and ShareBean for getShareInfo.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VoteBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.ActivitySignUpBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.SignUpInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 */
public interface ActivitySignUpDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void voteInfoResult(VoteBean data);

        void signUpInfoResult(SignUpInfoBean data);

        Context getContext();

        void infoResult(ActivitySignUpBean activitySignUp);

        void getContentDetailResult(NewsDetailBean data);

        /**
         * Receives the nested JiFenTaskListBean.SignTasksBean type, not the outer bean that
         * getJiFenTaskListResult takes.
         */
        void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean);

        void getShareInfoResult(ShareBean data);

        void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean);
    }

    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {

        /**
         * Keyed by the activity id alone, while voteInfo and signUpInfo also take the user id
         * first.
         */
        Observable<BaseResponse<ActivitySignUpBean>> info(String activityId);

        //获取投票信息
        Observable<BaseResponse<VoteBean>> voteInfo(String userId, String activityId);

        //获取报名信息
        Observable<BaseResponse<SignUpInfoBean>> signUpInfo(String userId, String activityId);

        //获取正文html
        Observable<BaseResponse<NewsDetailBean>> getContentDetail(String siteId, String contentId, String userId);

        //获取积分签到任务
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);

        //积分详情签到的任务
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String watchVideo);

        //获取分享文章的信息
        Observable<BaseResponse<ShareBean>> getShareInfo(String contentId);
        //日志
        Observable<BaseResponse<String>> logsUpload(String userId, String title);

    }
}
