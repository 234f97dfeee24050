/*
 * Supplies the life services page. The Model fetches every category with its clients, the banner,
 * latest and hot clients, and a URL for opening one client, and the View gets one callback per
 * request. The banner, latest and latest-more lists are filtered by categoryId, while the hot list
 * and the full category list take no argument. The latest list has two requests with identical
 * signatures, each with its own callback, so an extra load stays separate from the first one.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条和显示打开关闭网络加载页面
    //这里的IView不是V层的IView，这里指mvp下的IView
    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,即是否使用缓存
    //当然Model层也可以定义一些数据相关的自己业务的ui方法，例如：显示隐藏进度条和显示打开关闭网络加载页面
    //V层的IView继承mvp下的IView即可
    //定义:为了解耦，这里要把IView理解为js中的callback，例如我们之前用ajax请求方法里写callback
    //只不过这里多了一些分类写法,和细节处理
    //再次强调mvp下的IView只是个辅助类,没它照样完成mvp
    //前面基类已经设计了Ui类中存放Presenter类的弱引用,所以Ui类可以直接调用Presenter方法
    //presenter类里也有Ui类的引用(很早之前设计基类的时候，就设计了一个方法，类似getV())
    //执行耗时方法,成功，失败等相关回调，是怎么样的逻辑,一般都写在P层,V层只负责显示,加载中,加载失败
public interface NewServiceContract {
    interface View extends IView {
        void getListAllCategoryClientResult(List<ServiceItemBean> serviceItemBeans);
        void getListBannerResult(List<ServiceItemBean.Clients> banners);
        void getListLastClientResult(List<ServiceItemBean.Clients> latestSerives);
        void getListHotClientResult(List<ServiceItemBean.Clients> hotServices);
        void getListLastClientMoreResult(List<ServiceItemBean.Clients> latestSerives);
        /**
         * Returns the Clients item together with the URL, so the receiver still knows which client
         * the URL was fetched for.
         */
        void getVerifyResult(String urlStr, ServiceItemBean.Clients client);
    }

    interface Model extends IModel {
        //获取所有生活服务分类客户端
        Observable<BaseResponse<List<ServiceItemBean>>> getListAllCategoryClient();
        //获取生活服务顶部轮播客户端
        Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListBanner(String categoryId);
        //获取生活服务最新客户端
        Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListLastClient(String categoryId);
        Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListLastClientMore(String categoryId);
        //获取生活服务最热客户端
        Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListHotClient();
        //生活服务的地址
        Observable<BaseResponse<String>> getVerify(String appType,String id);

    }
}
