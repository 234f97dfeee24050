/*
 * Declares the object bindings for the news detail screen. Six methods build a helper from the
 * context that NewsDetailContract.View returns, one creates an empty NewsDetailBean, and the
 * eighth exposes an injected NewsDetailModel as NewsDetailContract.Model. Every method carries
 * @ActivityScope, so inside one scoped component each object is made once and shared by all who
 * inject it.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;
import com.raltetix.news.wuxirb.mvp.model.NewsDetailModel;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@dagger.Module
public class NewsDetailModule {
    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(NewsDetailContract.View view){
        return new ShareBottomSheet(view.getContext());
    }

    @ActivityScope
    @Provides
    NewsCommentsAdapter provideNewsCommentsAdapter(NewsDetailContract.View view){
        return new NewsCommentsAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    NewsDetailBean provideNewsDetailBean(){
        return new NewsDetailBean();
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(NewsDetailContract.View view){
        // Because this instance is scoped, it must not be attached to two RecyclerViews, since a
        // LinearLayoutManager serves only one at a time.
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    CommentsReplyAdapter provideCommentsReplyAdapter(NewsDetailContract.View view){
        return new CommentsReplyAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    WebView provideWebView(NewsDetailContract.View view){
        return new WebView(view.getContext());
    }

    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(NewsDetailContract.View view){
        return DialogHelper.getProgresDialogLocal(view.getContext(),true);
    }

    @ActivityScope
    @Provides
    NewsDetailContract.Model bindNewsDetailModel(NewsDetailModel model) {
        return model;
    }
}
