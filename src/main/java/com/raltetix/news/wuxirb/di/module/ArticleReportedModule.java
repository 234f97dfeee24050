/*
 * Maps ArticleReportedContract.Model onto ArticleReportedModel with an abstract @Binds method,
 * letting injection sites depend on the contract interface only.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ArticleReportedContract;
import com.raltetix.news.wuxirb.mvp.model.ArticleReportedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleReportedModule {
    @Binds
    abstract ArticleReportedContract.Model bindArticleReportedModel(ArticleReportedModel model);
}
