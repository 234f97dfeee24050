/*
 * Supplies the activity-scoped objects for the SpecialGroup screen: three list adapters, an empty
 * SpecialInfoBean, two LinearLayoutManagers, an empty BTShareBean list, two ShareBottomSheets, a
 * ProgresDialog, and SpecialGroupModel as its contract. Most are built from
 * SpecialGroupContract.View.getContext(), so a view binding must exist in the component. Where two
 * bindings share a type, @Named qualifiers keep them apart, and an injection point must carry the
 * matching name to get the right one.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.model.SpecialGroupModel;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SpecialGroupAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SpecialGroupTabAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@dagger.Module
public class SpecialGroupModule {

    @ActivityScope
    @Provides
    SpecialGroupTabAdapter provideSpecialGroupTabAdapter(SpecialGroupContract.View view){return new SpecialGroupTabAdapter(view.getContext());}

    @ActivityScope
    @Provides
    SpecialGroupAdapter provideSpecialGroupAdapter(SpecialGroupContract.View view){return new SpecialGroupAdapter(view.getContext());}


    @ActivityScope
    @Provides
    CommonAdapter provideSpecialListAdapter(SpecialGroupContract.View view){return new CommonAdapter(view.getContext());}

    @ActivityScope
    @Provides
    SpecialInfoBean provideSpecialInfoBean() { return new SpecialInfoBean(); }

    @ActivityScope
    @Provides
    @Named("tabrecyclerview")
    LinearLayoutManager provideLinearLayoutManagerTab(SpecialGroupContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }


    @ActivityScope
    @Provides
    @Named("recyclerview")
    LinearLayoutManager provideLinearLayoutManager(SpecialGroupContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    List<BTShareBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("self")
    ShareBottomSheet provideShareBottomSheet(SpecialGroupContract.View view){return new ShareBottomSheet(view.getContext());}

    @ActivityScope
    @Provides
    @Named("video")
    ShareBottomSheet provideShareBottomSheetVideo(SpecialGroupContract.View view){return new ShareBottomSheet(view.getContext());}

    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(SpecialGroupContract.View view) { return DialogHelper.getProgresDialogLocal(view.getContext(), true);
    }

    @ActivityScope
    @Provides
    SpecialGroupContract.Model bindSpecialGroupModel(SpecialGroupModel model) {
        return model;
    }
}
