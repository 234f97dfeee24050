/*
 * Binds ShareCardModel as the concrete implementation supplied for every ShareCardContract.Model
 * request.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ShareCardContract;
import com.raltetix.news.wuxirb.mvp.model.ShareCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareCardModule {

    @Binds
    abstract ShareCardContract.Model bindShareCardModel(ShareCardModel model);

}
