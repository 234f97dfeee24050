/*
 * Binds AdvertisementContract.Model to AdvertisementModel via @Binds, so injecting the contract
 * interface yields the concrete model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.AdvertisementContract;
import com.raltetix.news.wuxirb.mvp.model.AdvertisementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdvertisementModule {
    @Binds
    abstract AdvertisementContract.Model bindAdvertisementModel(AdvertisementModel model);

}
