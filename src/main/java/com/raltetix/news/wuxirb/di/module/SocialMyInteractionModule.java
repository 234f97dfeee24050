/*
 * Binds SocialMyInteractionContract.Model to SocialMyInteractionModel via @Binds, so this abstract
 * module is never instantiated.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyInteractionContract;
import com.raltetix.news.wuxirb.mvp.model.SocialMyInteractionModel;

import dagger.Binds;

@dagger.Module
public abstract class SocialMyInteractionModule {

    @Binds
    abstract SocialMyInteractionContract.Model bindSocialMyInteractionModel(SocialMyInteractionModel model);
}
