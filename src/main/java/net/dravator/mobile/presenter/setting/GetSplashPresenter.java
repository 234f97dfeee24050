/*
 * Sends two app-level requests, one fetching splash data and one reporting app and phone details,
 * and routes their replies to a GetSplashWrapper.ViewModel. Both go out through the inherited
 * requestData tagged with a "requestCode". handleReply picks the result type and callback by
 * comparing that code to "GETSPLASH" or "SAVEAPPINFO".
 */
package net.dravator.mobile.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.app.GetSplashResult;
import mobile.dravator.model.app.SaveAppInfoResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class GetSplashPresenter extends BasePresenter implements GetSplashWrapper.Presenter {

	private GetSplashWrapper.ViewModel viewModel;

	public GetSplashPresenter(Context context, GetSplashWrapper.ViewModel viewModel) {
		super(context);
		this.viewModel = viewModel;
	}

	@Override
	public void start() {
		viewModel.setPresenter(this);
		onStart(context);
	}

	@Override
	public void stop() {
		onStop(context);
	}

	@Override
	public void getSplash() {
		Bundle bundle = new Bundle();
		bundle.putString("requestCode", "GETSPLASH");

		requestData(bundle);
	}

	@Override
	public void saveAppInfo(String appId, String phoneType, String phoneModel, String version) {
		Bundle bundle = new Bundle();
		bundle.putString("requestCode", "SAVEAPPINFO");
		// These keys are all lower case ("appid", "phonetype", "phonemodel"), unlike the parameter
		// names. Bundle lookups are by exact key, so keep them as spelled.
		bundle.putString("appid", appId);
		bundle.putString("phonetype", phoneType);
		bundle.putString("phonemodel", phoneModel);
		bundle.putString("version", version);

		requestData(bundle);
	}

	@Override
	protected void handleReply(Bundle bundle) {
		if (bundle != null) {
			// The class loader is set before getParcelable so the result classes can be
			// unmarshalled. A reply whose code matches neither branch is dropped.
			bundle.setClassLoader(context.getClassLoader());
			String requestCode = bundle.getString("requestCode");
			if (requestCode.equals("GETSPLASH")) {
				GetSplashResult response = bundle.getParcelable("ret");
				viewModel.handleSplashResult(response);
			} else if (requestCode.equals("SAVEAPPINFO")) {
				SaveAppInfoResult response = bundle.getParcelable("ret");
				viewModel.handleSaveAppInfo(response);
			}
		}
	}

}
