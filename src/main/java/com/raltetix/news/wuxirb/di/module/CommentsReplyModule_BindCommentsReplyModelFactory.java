/*
 * Dagger factory for the CommentsReplyContract.Model binding. Each get() takes a
 * CommentsReplyModel from its provider, passes it to the module's bindCommentsReplyModel method
 * and returns the result typed as the contract Model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.CommentsReplyContract;
import com.raltetix.news.wuxirb.mvp.model.CommentsReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsReplyModule_BindCommentsReplyModelFactory implements Factory<CommentsReplyContract.Model> {
    private final CommentsReplyModule module;
    private final Provider<CommentsReplyModel> modelProvider;

    public CommentsReplyModule_BindCommentsReplyModelFactory(CommentsReplyModule module, Provider<CommentsReplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommentsReplyContract.Model get() {
        // The model is fetched from the provider on every call, and this class keeps no copy of
        // it. Whether callers share one model depends on how that provider is set up.
        return bindCommentsReplyModel(module, modelProvider.get());
    }

    public static CommentsReplyModule_BindCommentsReplyModelFactory create(CommentsReplyModule module, Provider<CommentsReplyModel> modelProvider) {
        return new CommentsReplyModule_BindCommentsReplyModelFactory(module, modelProvider);
    }

    /**
     * Static so that callers can bind without a factory object. If the module method returns null,
     * checkNotNull throws a NullPointerException carrying the message below.
     */
    public static CommentsReplyContract.Model bindCommentsReplyModel(CommentsReplyModule instance, CommentsReplyModel model) {
        return Preconditions.checkNotNull(
                instance.bindCommentsReplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
