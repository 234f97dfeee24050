/*
 * Declares with @Binds that requests for AddressSelectContract.Model are served by the injected
 * AddressSelectModel instance, with no provider body.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.AddressSelectContract;
import com.raltetix.news.wuxirb.mvp.model.AddressSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressSelectModule {

    @Binds
    abstract AddressSelectContract.Model bindAddressSelectModel(AddressSelectModel model);

}
