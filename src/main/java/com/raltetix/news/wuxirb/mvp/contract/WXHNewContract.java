package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * Description:WXHNewActivity的契约
 * ================================================
 */
public interface WXHNewContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，提供各种提示类型如: 提示语,碎片提示,弹窗提示;
    interface View extends ViewForList {

        /**
         * 获取直播视频的播放地址等信息
         * @param data
         */
        void getVideoPlayAuthResult(LiveVideoBean data);
        /**
         * @see 随机
         * @param userList
         */
        void listRandom(List<WxhRandomBean> userList);

        /**
         * @see 关注
         * @param wxhAuthId
         */
        void attentionwxh(String wxhAuthId);

        /**
         * 视频推荐数据
         * @param list
         * @param isRefresh
         */
        void listWxhRecommendList(List<CommonNewContentBean> list,boolean isRefresh);

        /**
         * Delivers one page of 图文 content from getWxhNewsList, which is paged by pageIndex and
         * pageSize. It has the same list type as listWxhRecommendList, so only the method called
         * tells the view which list the page is for. isRefresh comes with the page so the view can
         * tell a refresh from a load-more, the same flag endRefreshOrLoadMore takes. Keep the
         * value the request was made with, or a page may go into the wrong place.
         */
        void listWxhNewsList(List<CommonNewContentBean> list, boolean isRefresh);

        /**
         *  关注我的数据
         * @param data
         */
        void listMyAttention(List<WxhRandomBean> data);

        /**
         * 预约直播结果
         * @param status
         * @param position
         */
        void getReservationLiveResult(String status,int position);//预约

        /**
         * 收藏
         * @param isCollect
         * @param cllectCount
         */
        void saveCollectResult(int isCollect, int cllectCount);

        /**
         * 订阅
         * @param data
         */
        void listRecommendWeChatResult(List<PublicNumberBean> data);


        /**
         * 预约看
         * @param isCollect
         */
        void toOrderLookResult(int isCollect);
    }

    //用来定义Model层的接口,外部不需要关心Model是如何实现的
    interface Model extends IModel {

        /**
         * 获取直播视频的播放地址等信息
         * @param videoId 视频产品Id
         */
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        /**
         * 上传日志
         *
         * @param api
         * @param param 为接口添加参数
         * @return
         */
        Observable<BaseResponse<String>> logsUpload(String api, String param);
        /**
         *@see 获取随机公众号
         * @param count
         */
        Observable<BaseResponse<List<WxhRandomBean>>> getRandomWxh(int count);

        /**
         * 关注
         * @param userId
         * @param followId  关注人的userid
         * @param followType
         */
        Observable<BaseResponse<String>> attentionRandomWxh(String userId, String followId, String followType);

        /**
         * 视频推荐数据
         * @param wxhAuthId  公众号的userid
         * @param pageIndex
         * @param pageSize
         */
        Observable<BaseResponse<List<CommonNewContentBean>>> getWxhRecommendList(String wxhAuthId,int pageIndex, int pageSize);
        /**
         * 图文 数据
         * @param wxhAuthId
         * @param pageIndex
         * @param pageSize
         */
        Observable<BaseResponse<List<CommonNewContentBean>>> getWxhNewsList(String wxhAuthId,int pageIndex, int pageSize);

        /**
         *  关注我的数据
         * @param Id
         * @param pageIndex
         * @param pageSize
         */
        Observable<BaseResponse<List<WxhRandomBean>>> getWxhList(String Id, int pageIndex, int pageSize);

        /**
         * 保存收藏
         * @param userId
         * @param contentId
         * @return
         */
        Observable<BaseResponse<String>> saveCollect(String userId, String contentId);
        /**
         * 推荐公众号
         * @param userId
         * @return
         */
        Observable<BaseResponse<List<PublicNumberBean>>> listRecommendWeChat(String userId);

        /**
         * 获取公众号内容列表
         * @param weChatId
         * @param lastId
         * @param appId
         * @return
         */
        Observable<BaseResponse<List<WXHListBean>>> listWeChatContent(String weChatId, Integer lastId, String appId);


        /**
         * 预约看
         *
         * @param userId
         * @param liveId
         * @return
         */
        Observable<BaseResponse<String>> toOrderLook(String userId, String liveId);

        /**
         * 预约直播
         * @param userId
         * @param contentId
         * @return
         */
        Observable<BaseResponse<String>> getReservationLive(String userId, String contentId);
    }
}
