/*
 * Implements KnockOutAddContract.Model with two Retrofit services: KnockOutService for addBurst
 * and updateBurst, and CommonService for upload and multiUpload. The add and update calls pack
 * their strings into a KnockOutBody before sending, while the upload calls pass their arguments
 * straight through. Every method returns the service's Observable without subscribing to it. Gson
 * and Application come from field injection and are cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.KnockOutAddContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.KnockOutService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.requestBody.KnockOutBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class KnockOutAddModel extends BaseModel implements KnockOutAddContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    /**
     * Both services are fetched once per model from the repository manager, which
     * super(repositoryManager) has already handled before these initializers run.
     */
    private KnockOutService knockOutService =
        mRepositoryManager.obtainRetrofitService(KnockOutService.class);
    private CommonService commonService =
        mRepositoryManager.obtainRetrofitService(CommonService.class);

    @Inject
    public KnockOutAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> addBurst(
        String Tittle,
        String Contents,
        String Address,
        String Image,
        String Vedio,
        String ContactName,
        String ContactTel) {
        // Arguments go to the KnockOutBody constructor by position, so swapping two of the String
        // parameters would still compile but would send the wrong fields.
        KnockOutBody knockOutBody =
            new KnockOutBody(Tittle,
                Contents,
                Address,
                Image,
                Vedio,
                ContactName,
                ContactTel);
        return knockOutService.addBurst(knockOutBody);
    }

    @Override
    public Observable<BaseResponse<String>> upload(String path, String src) {
        return commonService.upload(path, src);
    }

    @Override
    public Observable<BaseResponse<List<String>>> multiUpload(HashMap<String, String> map) {
        return commonService.multiUpload(map);
    }

    @Override
    public Observable<BaseResponse<String>> updateBurst(
        String id,
        String Tittle,
        String Contents,
        String Image,
        String ContactName,
        String ContactTel) {
        // Reuses the create body and fills the Address and Vedio positions with empty strings. For
        // example, updateBurst("7", t, c, img, n, tel) sends a body with Address "", Vedio "" and
        // id "7".
        KnockOutBody knockOutBody =
            new KnockOutBody(Tittle,
                Contents,
                "",
                Image,
                "",
                ContactName,
                ContactTel);
        // The id is set after construction because the KnockOutBody constructor used here takes no
        // id.
        knockOutBody.setId(id);
        return knockOutService.updateBurst(knockOutBody);
    }
}
