/*
 * Dagger factory with no dependencies that obtains a CommonNewContentBean from
 * CommonModule.commonNewContentBeanProvide. That method constructs an empty bean on each call, and
 * this class caches nothing itself.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_CommonNewContentBeanProvideFactory implements Factory<CommonNewContentBean> {
    private final CommonModule module;

    public CommonModule_CommonNewContentBeanProvideFactory(CommonModule module) {
        this.module = module;
    }

    @Override
    public CommonNewContentBean get() {
        return commonNewContentBeanProvide(module);
    }

    public static CommonModule_CommonNewContentBeanProvideFactory create(CommonModule module) {
        return new CommonModule_CommonNewContentBeanProvideFactory(module);
    }

    /**
     * Throws a NullPointerException with the message below if the module method returns null.
     */
    public static CommonNewContentBean commonNewContentBeanProvide(CommonModule instance) {
        return Preconditions.checkNotNull(
                instance.commonNewContentBeanProvide(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
