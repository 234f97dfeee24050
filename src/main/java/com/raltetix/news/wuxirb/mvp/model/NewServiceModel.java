/*
 * Model in which a single ServeService, fetched in the constructor, backs all six methods. Three
 * methods take a city and return lists of ServiceItemBean.Clients. getListHotClient and
 * getListAllCategoryClient take no arguments. getVerify forwards an AppID and a grant type. Every
 * method returns the service's Observable without mapping or scheduling.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.NewServiceContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.ServeService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NewServiceModel extends BaseModel implements NewServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private ServeService serveService;

    @Inject
    public NewServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.serveService = mRepositoryManager.obtainRetrofitService(ServeService.class);
    }

    @Override
    public void onDestroy() {
        // Only the injected fields are cleared here; serveService stays set, so calls made after
        // onDestroy still go to the service.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListBanner(String city) {
        return serveService.getListBanner(city);
    }

    @Override
    public Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListLastClient(String city) {
        return serveService.getListLastClient(city);
    }

    @Override
    public Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListLastClientMore(String city) {
        return serveService.getListLastClientMore(city);
    }

    @Override
    public Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListHotClient() {
        // Unlike the three city-based list calls, this one and getListAllCategoryClient take no
        // argument, so the request does not vary with the city.
        return serveService.getListHotClient();
    }

    @Override
    public Observable<BaseResponse<List<ServiceItemBean>>> getListAllCategoryClient() {
        return serveService.getListAllCategoryClient();
    }

    @Override
    public Observable<BaseResponse<String>> getVerify(String AppID, String grant_type) {
        return serveService.getVerify(AppID, grant_type);
    }
}
