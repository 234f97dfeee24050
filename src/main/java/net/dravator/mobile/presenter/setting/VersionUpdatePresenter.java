/*
 * Asks for version-update information for a version string and passes the UpdateVersionResult from
 * the reply to a VersionUpdateWrapper.ViewModel. checkUpdate builds the request Bundle, and
 * handleReply reacts only to the "GETVERSIONUPDATE" code.
 */
package net.dravator.mobile.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.app.UpdateVersionResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class VersionUpdatePresenter extends BasePresenter implements VersionUpdateWrapper.Presenter {

	private VersionUpdateWrapper.ViewModel viewModel;

	public VersionUpdatePresenter(Context context, VersionUpdateWrapper.ViewModel viewModel) {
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
	public void checkUpdate(String version) {
		Bundle bundle = new Bundle();
		bundle.putString("requestCode", "GETVERSIONUPDATE");
		bundle.putString("version", version);
		// terminalType is always sent as the int 1, so callers cannot choose it.
		bundle.putInt("terminalType", 1);

		requestData(bundle);
	}

	@Override
	protected void handleReply(Bundle bundle) {
		if (bundle != null) {
			bundle.setClassLoader(context.getClassLoader());
			String requestCode = bundle.getString("requestCode");
			if (requestCode.equals("GETVERSIONUPDATE")) {
				// This is null when the reply lacks "ret", and handleCheckUpdateResult receives it
				// as is.
				UpdateVersionResult result = bundle.getParcelable("ret");
				viewModel.handleCheckUpdateResult(result);
			}
		}
	}

}
