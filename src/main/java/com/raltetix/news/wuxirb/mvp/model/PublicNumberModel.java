/*
 * Serves the contract's Model for listing WeChat public account kinds, listing accounts under a
 * kind page by page, subscribing and unsubscribing, and fetching all accounts for a user. Each
 * method forwards its arguments to a WXHService obtained once from the repository manager in the
 * constructor. It returns that service's Observable unchanged, so no caching, mapping or error
 * handling happens here. Gson and Application are set after construction and cleared in onDestroy,
 * while the service reference is kept.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.AllWxhBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberLeftBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PublicNumberModel extends BaseModel implements PublicNumberContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Created once in the constructor and kept for the model's whole lifetime; onDestroy leaves it
     * in place.
     */
    private WXHService wxhService;

    @Inject
    public PublicNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // mRepositoryManager comes from BaseModel and is filled by the super call above, so this
        // lookup must stay after it.
        wxhService = mRepositoryManager.obtainRetrofitService(WXHService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup; wxhService is not cleared.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<PublicNumberLeftBean>>> listWeChatKind(String uuid) {
        return wxhService.listWeChatKind(uuid);
    }

    @Override
    public Observable<BaseResponse<List<PublicNumberBean>>> listSubWeChat(String uuid, String topKindUuid, Integer pageNo) {
        return wxhService.listSubWeChat(uuid,topKindUuid,pageNo);
    }

    @Override
    public Observable<BaseResponse<String>> subscribeWeChat(String userUuid, String wechatUuid) {
        return wxhService.subscribeWeChat(userUuid,wechatUuid);
    }

    @Override
    public Observable<BaseResponse<String>> unSubscribeWeChat(String userUuid, String wechatUuid) {
        return wxhService.unSubscribeWeChat(userUuid,wechatUuid);
    }

    @Override
    public Observable<BaseResponse<AllWxhBean>> getAllWxh(String uuid) {
        return wxhService.getAllWxh(uuid);
    }

    @Override
    public Observable<BaseResponse<String>> subCancleWxh(String userId, String randomId,String parentId) {
        // The service takes randomId first, then userId, then parentId, unlike this method's own
        // order, so callers must keep to the parameter positions declared here.
        return wxhService.attentionRandomWxh(randomId,userId,parentId);
    }
}
