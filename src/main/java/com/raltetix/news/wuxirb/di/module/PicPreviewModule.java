/*
 * Binds PicPreviewModel as the implementation of PicPreviewContract.Model; with @Binds the method
 * needs no body and no factory call.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PicPreviewContract;
import com.raltetix.news.wuxirb.mvp.model.PicPreviewModel;

import dagger.Binds;

@dagger.Module
public abstract class PicPreviewModule {

    @Binds
    abstract PicPreviewContract.Model bindPicPreviewModel(PicPreviewModel model);

}
