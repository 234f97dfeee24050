/*
 * Supplies the objects the vertical-video screen needs: a share sheet and a progress dialog, both
 * built from the injected VerticalVideoContract.View's Context. It also exposes VerticalVideoModel
 * as the screen's model. All three are @ActivityScope, so one instance of each is kept per
 * component.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;
import com.raltetix.news.wuxirb.mvp.model.VerticalVideoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@Module
public class VerticalVideoModule {

    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(VerticalVideoContract.View view) {
        return new ShareBottomSheet(view.getContext());
    }
    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(VerticalVideoContract.View view) {
        return DialogHelper.getProgresDialogLocal(view.getContext(), true);
    }

    /**
     * Returns the injected model unchanged, exposing it under the contract type.
     */
    @ActivityScope
    @Provides
    VerticalVideoContract.Model bindVerticalVideoModel(VerticalVideoModel model) {
        return model;
    }
}
