/*
 * Dagger module that binds FeedBackModel to FeedBackContract.Model through an abstract @Binds
 * method.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.FeedBackContract;
import com.raltetix.news.wuxirb.mvp.model.FeedBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedBackModule {

	@Binds
	abstract FeedBackContract.Model bindFeedBackModel(FeedBackModel model);

}
