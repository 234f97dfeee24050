/*
 * Supplies the data calls for a special-topic list screen. Each call is forwarded to one service
 * object taken from the repository manager, and that service's Observable is returned as is.
 * Nothing is subscribed or cached here, so the caller decides when a request runs.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SpecialListContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialGroupBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SpecialListModel extends BaseModel implements SpecialListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Field initializers run only after super(repositoryManager) returns, so the repository
     * manager is usable here. The service is obtained once per model instance.
     */
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);

    @Inject
    public SpecialListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SpecialGroupBean>>> getTopicContentList(String columnId, String pid, Integer size) {
        // The first argument is a fixed string sent with every request. columnId, pid and size
        // pass through as given; size is an Integer, so a null is passed on rather than unboxed.
        return commonService.getTopicContentList("BDF761C7DFF141B486E34383312E1708", columnId, pid, size);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        return commonService.getVideoPlayAuth(videoId);
    }
}
