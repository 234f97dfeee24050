/*
 * Supplies the objects a LiveVideo component injects: three list adapters, a comment reply
 * adapter, three LinearLayoutManagers, a footer decoration, a share sheet, a progress dialog, an
 * empty LiveVideoDetailBean and the Model binding. Every method except the bean and Model ones
 * builds its object from LiveVideoContract.View.getContext(), so the component must bind a View.
 * Each binding is ActivityScope, so one instance is shared per component.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.model.LiveVideoModel;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoBroatCastingAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoTabAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

@Module 
public class LiveVideoModule {

    @ActivityScope
    @Provides
    LiveVideoTabAdapter provideLiveVideoTabAdapter(LiveVideoContract.View view){
        return  new LiveVideoTabAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    LiveVideoBroatCastingAdapter provideLiveVideoBroatCastingAdapter(LiveVideoContract.View view){
        return  new LiveVideoBroatCastingAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    NewsCommentsAdapter provideNewsCommentsAdapter(LiveVideoContract.View view){
        return  new NewsCommentsAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    @Named("tabLinearLayoutManager")
    LinearLayoutManager providetTbLinearLayoutManager(LiveVideoContract.View view){
        return  new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    @Named("rvLinearLayoutManager")
    LinearLayoutManager provideLinearLayoutManager(LiveVideoContract.View view){
        return  new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    @Named("rvCommentLinearLayoutManager")
    LinearLayoutManager provideCommentLinearLayoutManager(LiveVideoContract.View view){
        return  new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    FooterDecoration provideFooterDecoration(LiveVideoContract.View view){
            // The footer text is read from R.string.public_nomore through the View's context, so
            // it follows the resources in effect when the decoration is created.
            return new FooterDecoration(view.getContext(), view.getContext().getResources().getString(R.string.public_nomore));
        }
    @ActivityScope
    @Provides
    CommentsReplyAdapter provideCommentsReplyAdapter(LiveVideoContract.View view){
        return new CommentsReplyAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(LiveVideoContract.View view){
        return new ShareBottomSheet(view.getContext());
    }
    /**
     * Needs no View, so this bean can be created without any context.
     */
    @ActivityScope
    @Provides
    LiveVideoDetailBean provideLiveVideoDetailBean(){
        return new LiveVideoDetailBean();
    }
    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(LiveVideoContract.View view){
        return DialogHelper.getProgresDialogLocal(view.getContext(), true);
    }
    /**
     * Returns the injected LiveVideoModel unchanged, exposing it under the contract interface.
     */
    @ActivityScope
    @Provides
    LiveVideoContract.Model bindLiveVideoModel(LiveVideoModel model) {
        return model;
    }

}
