/*
 * Supplies the video-detail screen with a share sheet and a progress dialog, both made from the
 * injected VideoDetailContract.View's Context. It also exposes VideoDetailModel as the screen's
 * model. Every method is @ActivityScope, so each object is created once per component and then
 * reused.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.VideoDetailContract;
import com.raltetix.news.wuxirb.mvp.model.VideoDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@Module
public class VideoDetailModule {

    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(VideoDetailContract.View view) {
        return new ShareBottomSheet(view.getContext());
    }

    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(VideoDetailContract.View view) {
        return DialogHelper.getProgresDialogLocal(view.getContext(), true);
    }

    @ActivityScope
    @Provides
    VideoDetailContract.Model bindVideoDetailModel(VideoDetailModel model) {
        // Hands back the injected model unchanged under its contract type.
        return model;
    }
}
