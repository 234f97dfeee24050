/*
 * Builds the objects the talk-detail screen needs, each from the Context of the injected
 * TalkDetailContract.View. It also exposes TalkDetailModel as the screen's model. Every method is
 * @ActivityScope, so within one component the same instance comes back on each request instead of
 * a new one.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.raltetix.news.wuxirb.mvp.model.TalkDetailModel;
import com.raltetix.news.wuxirb.mvp.model.bean.TalkDetailBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@Module
public class TalkDetailModule {
    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(TalkDetailContract.View view) {
        return new ShareBottomSheet(view.getContext());
    }

    @ActivityScope
    @Provides
    NewsCommentsAdapter provideNewsCommentsAdapter(TalkDetailContract.View view) {
        return new NewsCommentsAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    CommentsReplyAdapter provideCommentsReplyAdapter(TalkDetailContract.View view) {
        return new CommentsReplyAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    TalkDetailBean provideTalkDetailBean() {
        return new TalkDetailBean();
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(TalkDetailContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    /**
     * Created from the view's Context; because it is scoped, every injection site in the component
     * receives this same WebView.
     */
    @ActivityScope
    @Provides
    WebView provideWebView(TalkDetailContract.View view) {
        return new WebView(view.getContext());
    }

    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(TalkDetailContract.View view) {
        return DialogHelper.getProgresDialogLocal(view.getContext(), true);
    }


    @ActivityScope
    @Provides
    TalkDetailContract.Model bindTalkDetailModel(TalkDetailModel model) {
        return model;
    }
}
