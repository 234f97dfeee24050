/*
 * Aliases LiveVideoBookingModel to LiveVideoBookingContract.Model through @Binds, which needs no
 * method body or module instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoBookingContract;
import com.raltetix.news.wuxirb.mvp.model.LiveVideoBookingModel;

import dagger.Binds;
import dagger.Module;

@Module public abstract class LiveVideoBookingModule {

    @Binds abstract LiveVideoBookingContract.Model bindLiveVideoBookingModel(LiveVideoBookingModel model);

}
