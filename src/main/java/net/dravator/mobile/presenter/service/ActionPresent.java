/*
 * Turns five content queries into request Bundles and routes their replies to an
 * ActionWrapper.ViewModel. Each request method puts a distinct "requestCode" string and its
 * arguments into a new Bundle and passes it to the inherited requestData. handleReply reads the
 * code back, unpacks the Parcelable under "ret" and calls the view handler for that code.
 */
package net.dravator.mobile.presenter.service;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetEntryDetailResult;
import mobile.dravator.model.content.GetVoteDetailResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class ActionPresent extends BasePresenter implements ActionWrapper.Presenter {

	private ActionWrapper.ViewModel viewModel;

	public ActionPresent(Context context, ActionWrapper.ViewModel viewModel) {
		super(context);
		this.viewModel = viewModel;
	}

	@Override
	public void start() {
		// The view receives this presenter before the base onStart runs, so it already holds a
		// presenter during that step.
		viewModel.setPresenter(this);
		onStart(context);
	}

	@Override
	public void stop() {
		onStop(context);
	}

	@Override
	public void getContentList(String channelId, int contentType, int pageSize, int pageNo) {
		Bundle bundle = new Bundle();
		// These code strings must equal the ones compared in handleReply character for character,
		// because dispatch uses String.equals. Renaming only one side leaves that reply unhandled.
		bundle.putString("requestCode", "GETCONTENTLIST");
		bundle.putString("channelId", channelId);
		bundle.putInt("contentType", contentType);
		bundle.putInt("pageSize", pageSize);
		bundle.putInt("pageNo", pageNo);

		requestData(bundle);
	}

	@Override
	public void getDetailByCode(String alias) {
		Bundle bundle = new Bundle();
		bundle.putString("requestCode", "GETDETAILBYCODE");
		bundle.putString("alias", alias);

		requestData(bundle);
	}

	@Override
	public void getVoteDetail(String contentId, String appId, String userId) {
		Bundle bundle = new Bundle();
		bundle.putString("requestCode", "WXGETVOTEDETAIL");
		bundle.putString("contentId", contentId);
		// Bundle keys match exactly, so the lower-case "appid" key must keep this spelling in
		// every request that sends it.
		bundle.putString("appid", appId);
		bundle.putString("userId", userId);

		requestData(bundle);
	}

	@Override
	public void getEteneryDetail(String contentId, String appId, String entryId, String userId) {
		Bundle bundle = new Bundle();
		bundle.putString("requestCode", "WXGETENTRYDETAIL");
		bundle.putString("contentId", contentId);
		bundle.putString("appid", appId);
		bundle.putString("entryId", entryId);
		bundle.putString("userId", userId);

		requestData(bundle);
	}

	@Override
	public void getArticalDetails(String contentId, String appId, String userId) {
		Bundle bundle = new Bundle();
		bundle.putString("requestCode", "GETARTICALDETAIL");
		bundle.putString("contentId", contentId);
		bundle.putString("appid", appId);
		bundle.putString("userId", userId);

		requestData(bundle);
	}

	@Override
	protected void handleReply(Bundle bundle) {
		if (bundle != null) {
			// Parcelables in a Bundle are unmarshalled with its class loader. Setting the app's
			// loader first lets getParcelable build the model result classes.
			bundle.setClassLoader(context.getClassLoader());
			// A null bundle is skipped and an unknown code is ignored. getParcelable returns null
			// when "ret" is absent, so handlers may receive null.
			String requestCode = bundle.getString("requestCode");
			if (requestCode.equals("GETCONTENTLIST")) {
				GetContentListResult response = bundle.getParcelable("ret");
				viewModel.handleGetContentListResult(response);
			} else if (requestCode.equals("GETDETAILBYCODE")) {
				GetDetailByCodeResult response = bundle.getParcelable("ret");
				viewModel.handleGetDetailByCode(response);
			} else if (requestCode.equals("WXGETVOTEDETAIL")) {
				GetVoteDetailResult response = bundle.getParcelable("ret");
				viewModel.handleGetVoteDetailResult(response);
			} else if (requestCode.equals("WXGETENTRYDETAIL")) {
				GetEntryDetailResult response = bundle.getParcelable("ret");
				viewModel.handleGetEntryDetailResult(response);
			} else if (requestCode.equals("GETARTICALDETAIL")) {
				GetArticleDetailsResult response = bundle.getParcelable("ret");
				viewModel.handleGetArticalDetails(response);
			}
		}
	}

}
