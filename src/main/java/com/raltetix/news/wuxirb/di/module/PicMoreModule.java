/*
 * Wires a picture-browsing screen with a horizontal LinearLayoutManager, a PagerSnapHelper, an
 * adapter, a progress dialog and a share sheet, all built from the view's context except the snap
 * helper. It also binds PicMoreModel as the contract's Model. Every binding is activity-scoped, so
 * the activity reuses one of each.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;
import com.raltetix.news.wuxirb.mvp.model.PicMoreModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PicMoreAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@dagger.Module
public class PicMoreModule {

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(PicMoreContract.View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        // Horizontal orientation makes the list scroll sideways; without this call the manager
        // keeps the constructor's default, which is vertical.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    @ActivityScope
    @Provides
    PicMoreAdapter providePicMoreAdapter(PicMoreContract.View view) {
        return new PicMoreAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    PagerSnapHelper providePagerSnapHelper(){
        return new PagerSnapHelper();
    }

    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(PicMoreContract.View view) {
        return DialogHelper.getProgresDialogLocal(view.getContext(), true);
    }

    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(PicMoreContract.View view) {
        return new ShareBottomSheet(view.getContext());
    }

    @ActivityScope
    @Provides
    PicMoreContract.Model bindPicMoreModel(PicMoreModel model) {
        return model;
    }

}
