/*
 * Declares the content-query contract. Each Presenter request has a ViewModel handler that takes
 * the result model for that request, and ActionPresent calls those handlers from its handleReply.
 */
package net.dravator.mobile.presenter.service;

import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetEntryDetailResult;
import mobile.dravator.model.content.GetVoteDetailResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface ActionWrapper {

	/**
	 * Through IBaseView typed with Presenter, the view exposes the setPresenter that
	 * ActionPresent.start calls.
	 */
	interface ViewModel extends IBaseView<Presenter> {

		void handleGetContentListResult(GetContentListResult response);

		void handleGetDetailByCode(GetDetailByCodeResult response);

		void handleGetVoteDetailResult(GetVoteDetailResult response);

		void handleGetEntryDetailResult(GetEntryDetailResult response);

		void handleGetArticalDetails(GetArticleDetailsResult response);

	}

	interface Presenter extends IBasePresenter {

		void getContentList(String channelId, int contentType, int pageSize, int pageNo);

		void getDetailByCode(String alias);

		void getVoteDetail(String contentId, String appId, String userId);

		/**
		 * Unlike getVoteDetail and getArticalDetails, this request also carries an entryId.
		 */
		void getEteneryDetail(String contentId, String appId, String entryId, String userId);

		void getArticalDetails(String contentId, String appId, String userId);

	}

}
