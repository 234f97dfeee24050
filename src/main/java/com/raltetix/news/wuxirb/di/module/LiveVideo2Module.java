/*
 * Supplies the objects a LiveVideo2 component injects: an empty LiveVideoDetailBean, a progress
 * dialog, a share sheet, a material BottomSheetDialog and the Model binding. Each one except the
 * bean and the Model is built from LiveVideo2Contract.View.getContext(). All are ActivityScope, so
 * one instance of each is shared within a component.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;
import com.raltetix.news.wuxirb.mvp.model.LiveVideo2Model;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@Module 
public class LiveVideo2Module {
    @ActivityScope
    @Provides
    LiveVideoDetailBean provideLiveVideoDetailBean(){
        // Returns a new, unfilled bean, and the scope makes every injection site in the same
        // component share it.
        return new LiveVideoDetailBean();
    }
    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(LiveVideo2Contract.View view){
        // The dialog is built at once, so the View's context must be usable when this binding is
        // first requested.
        return DialogHelper.getProgresDialogLocal(view.getContext(), true);
    }
    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(LiveVideo2Contract.View view){
        return new ShareBottomSheet(view.getContext());
    }
    @ActivityScope
    @Provides
    BottomSheetDialog provideBottomSheetDialog(LiveVideo2Contract.View view){
        return new BottomSheetDialog(view.getContext());
    }

    @ActivityScope
    @Provides
    LiveVideo2Contract.Model bindLiveVideo2Model(LiveVideo2Model model) {
        return model;
    }

}
