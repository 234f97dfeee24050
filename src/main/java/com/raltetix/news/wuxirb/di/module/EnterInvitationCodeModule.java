/*
 * Dagger module that binds EnterInvitationCodeModel as the EnterInvitationCodeContract.Model. It
 * needs no module instance or method body.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.EnterInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.EnterInvitationCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EnterInvitationCodeModule {

	@Binds
	abstract EnterInvitationCodeContract.Model bindEnterInvitationCodeModel(EnterInvitationCodeModel model);
}
