/*
 * Provides CommonNewContentBean by calling SearchCommonResultModule.commonNewContentBeanProvide,
 * which needs no inputs. The result is null-checked before being returned, and get() and the
 * static helper share that path.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCommonResultModule_CommonNewContentBeanProvideFactory implements Factory<CommonNewContentBean> {
  private final SearchCommonResultModule module;

  public SearchCommonResultModule_CommonNewContentBeanProvideFactory(
      SearchCommonResultModule module) {
    this.module = module;
  }

  @Override
  public CommonNewContentBean get() {
    return commonNewContentBeanProvide(module);
  }

  public static SearchCommonResultModule_CommonNewContentBeanProvideFactory create(
      SearchCommonResultModule module) {
    return new SearchCommonResultModule_CommonNewContentBeanProvideFactory(module);
  }

  public static CommonNewContentBean commonNewContentBeanProvide(SearchCommonResultModule instance) {
    // The module method returns a newly constructed bean, so this check fails only if that method
    // is changed to return null.
    return Preconditions.checkNotNull(instance.commonNewContentBeanProvide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
